#!/usr/bin/env bash
# Android build step for plain Maven (no Gradle, no Android SDK).
# Run by exec-maven-plugin in phase generate-sources, right after maven-dependency-plugin
# copied every AAR to target/aar/ (main scope) and target/aar-test/ (test scope, e.g.
# androidx.test:monitor brought by Robolectric).
#
#   1. unzip each AAR; classes.jar (+ libs/*.jar) -> target/classes       (main AARs)
#                                       -> target/test-classes  (test-only AARs)
#   2. Debian's aapt: R.java for the app package and for every library package
#      (--extra-packages), plus the binary resource apk target/resources.ap_
#   3. target/test-classes/com/android/tools/test_config.properties for Robolectric
#
# usage: android-prepare.sh <basedir> <build dir> <app package> <java.home>
set -euo pipefail

BASE=$1
TARGET=$2
APP_PACKAGE=$3
JAVA_HOME_DIR=$4

AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
JAR="$JAVA_HOME_DIR/bin/jar"
MANIFEST="$BASE/src/main/AndroidManifest.xml"
AAR_DIR="$TARGET/aar"
AAR_TEST_DIR="$TARGET/aar-test"
R_DIR="$TARGET/generated-sources/r"
ASSETS="$TARGET/merged-assets"
APK="$TARGET/resources.ap_"

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

# ---- 1. unzip the AARs, their classes onto the class path -------------------------------
# target/aar/<groupId>.<artifactId>.aar -> target/aar/<groupId>.<artifactId>/{classes.jar,res,...}
# then classes.jar and libs/*.jar are extracted into the class output directory, which
# maven-compiler-plugin and surefire (and Robolectric's sandbox) put on their class paths.
unzip_to() { # <zip> <dir>: unzip if installed (fast), else the JDK's jar tool (one JVM per call)
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && "$JAR" xf "$1"); fi
}
unpack_aars() { # <dir with *.aar> <class output dir>
  local src=$1 out=$2 aar dir jar
  mkdir -p "$out"
  for aar in "$src"/*.aar; do
    [ -f "$aar" ] || continue
    dir=${aar%.aar}
    if [ ! -f "$dir/.unzipped" ] || [ "$aar" -nt "$dir/.unzipped" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip_to "$aar" "$dir"
      touch "$dir/.unzipped"
    fi
    # the stamp in the output dir keeps re-runs without 'clean' cheap
    [ -f "$out/.aar-classes" ] && [ "$out/.aar-classes" -nt "$dir/.unzipped" ] && continue
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip_to "$jar" "$out"
    done
  done
  rm -f "$out/META-INF/MANIFEST.MF"
  touch "$out/.aar-classes"
}
unpack_aars "$AAR_DIR" "$TARGET/classes"
unpack_aars "$AAR_TEST_DIR" "$TARGET/test-classes"

# ---- 2. aapt ----------------------------------------------------------------------------
# Resource dirs: the app's first (left-most -S wins), then every AAR's res/.
res_args=(-S "$BASE/src/main/res")
packages=()
rm -rf "$ASSETS"; mkdir -p "$ASSETS"
for d in "$AAR_DIR"/*/; do
  d=${d%/}
  [ -f "$d/AndroidManifest.xml" ] || continue
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  [ -d "$d/assets" ] && cp -R "$d/assets/." "$ASSETS/"
  # package="..." of the library manifest; its classes read <package>.R
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && packages+=("$pkg")
done
[ -d "$BASE/src/main/assets" ] && cp -R "$BASE/src/main/assets/." "$ASSETS/"
# Every library package gets an R.java holding all resource ids (what Gradle did for non-namespaced
# AARs). Only ~9 of the 31 packages are read by library classes; generating all costs ~3 s of javac
# but can't miss one that app code uses (e.g. android.support.design.R.id.snackbar_text).
extra_packages=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

rm -rf "$R_DIR"; mkdir -p "$R_DIR"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  "${res_args[@]}" \
  -A "$ASSETS" \
  -I "$FRAMEWORK_RES" \
  -J "$R_DIR" \
  --extra-packages "$extra_packages" \
  -F "$APK"

# ---- 3. Robolectric: where the manifest and the binary resources are ------------------
CFG="$TARGET/test-classes/com/android/tools/test_config.properties"
mkdir -p "$(dirname "$CFG")"
cat > "$CFG" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PACKAGE
EOF
n_pkgs=$(printf '%s\n' "${packages[@]}" | sort -u | wc -l)
echo "android-prepare: $(ls "$AAR_DIR"/*.aar | wc -l) AARs; R.java for $APP_PACKAGE + $n_pkgs library packages; $APK"

# ---- 4. the native key library stand-in (stubs/native), loaded by UserPref ---------------
NATIVE_SRC="$BASE/stubs/native"
if [ -d "$NATIVE_SRC" ]; then
  mkdir -p "$TARGET/native"
  command -v gcc >/dev/null || { echo "gcc not found: apt-get install -y gcc" >&2; exit 1; }
  gcc -shared -fPIC -O2 -I"$JAVA_HOME_DIR/include" -I"$JAVA_HOME_DIR/include/linux" \
    "$NATIVE_SRC"/*.c -o "$TARGET/native/libfastpaykeys.so"
fi
