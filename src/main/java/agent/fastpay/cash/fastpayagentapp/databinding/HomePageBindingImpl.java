/*
 * Builds a HomePageBinding from an inflated activity_main tree in one pass. mapBindings fills a
 * 41-slot array: slots 0 and 1 hold the two LinearLayouts found by binding tag, and slots 2 to 40
 * hold the views named in the id table. The private constructor hands 39 of those slots to the
 * superclass fields and keeps the first two privately. No variables or observed fields exist, so
 * the dirty flag only records that a rebind was requested, and executeBindings just clears it.
 */
package agent.fastpay.cash.fastpayagentapp.databinding;

import agent.fastpay.cash.fastpayagentapp.R;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class HomePageBindingImpl extends HomePageBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to a slot. Slots must stay unique and below the array size of
        // 41. The id dummy_tile, written with an underscore, fills the dummyTile field from slot
        // 40.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageSlider, 2);
        sViewsWithIds.put(R.id.tvUserName, 3);
        sViewsWithIds.put(R.id.verificationImage, 4);
        sViewsWithIds.put(R.id.tvUserBalance, 5);
        sViewsWithIds.put(R.id.tvUserBalanceDecimal, 6);
        sViewsWithIds.put(R.id.ivRefresh, 7);
        sViewsWithIds.put(R.id.agentLayout, 8);
        sViewsWithIds.put(R.id.transferBalance, 9);
        sViewsWithIds.put(R.id.buyBalance, 10);
        sViewsWithIds.put(R.id.sellBalance, 11);
        sViewsWithIds.put(R.id.transactionAgent, 12);
        sViewsWithIds.put(R.id.merchantLayout, 13);
        sViewsWithIds.put(R.id.receivePayment, 14);
        sViewsWithIds.put(R.id.refundPayment, 15);
        sViewsWithIds.put(R.id.cashOut, 16);
        sViewsWithIds.put(R.id.transactionMerchant, 17);
        sViewsWithIds.put(R.id.mobileRecharge, 18);
        sViewsWithIds.put(R.id.mobileRechargeIcon, 19);
        sViewsWithIds.put(R.id.mobileRechargeText, 20);
        sViewsWithIds.put(R.id.mobileRechargeAvailability, 21);
        sViewsWithIds.put(R.id.internet, 22);
        sViewsWithIds.put(R.id.internetIcon, 23);
        sViewsWithIds.put(R.id.internetText, 24);
        sViewsWithIds.put(R.id.internetAvailability, 25);
        sViewsWithIds.put(R.id.onlineCard, 26);
        sViewsWithIds.put(R.id.onlineCardIcon, 27);
        sViewsWithIds.put(R.id.onlineCardText, 28);
        sViewsWithIds.put(R.id.onlineCardAvailability, 29);
        sViewsWithIds.put(R.id.extraTileSidebar, 30);
        sViewsWithIds.put(R.id.extraTile, 31);
        sViewsWithIds.put(R.id.agent2Divider, 32);
        sViewsWithIds.put(R.id.agentLayout2, 33);
        sViewsWithIds.put(R.id.requestMoney, 34);
        sViewsWithIds.put(R.id.tagLocationDivider, 35);
        sViewsWithIds.put(R.id.tagLocation, 36);
        sViewsWithIds.put(R.id.taskDivider, 37);
        sViewsWithIds.put(R.id.task, 38);
        sViewsWithIds.put(R.id.dummyDivider, 39);
        sViewsWithIds.put(R.id.dummy_tile, 40);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public HomePageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 41 counts the two tagged layouts in slots 0 and 1 plus the 39 id entries in
        // slots 2 to 40.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private HomePageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, and each takes the slot its id was
        // given. For example, agent2Divider was mapped to 32, so bindings[32] comes first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (com.daimajia.slider.library.SliderLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[29]
            , (android.widget.ImageView) bindings[27]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[28]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[5]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[6]
            , (agent.fastpay.cash.fastpayagentapp.view.customviews.FastPayTextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Slots 0 and 1 have no public field; here they are used only to clear their binding tags.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that later lookups for that view return it.
        setRootTag(root);
        // Replaces the all-ones initial flags with the single refresh bit and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never a change to handle.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Nothing is written to the views, so a rebind only clears the flag, and
        // hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
