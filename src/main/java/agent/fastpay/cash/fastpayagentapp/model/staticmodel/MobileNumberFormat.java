/*
 * Spaces a mobile number into groups while it is typed, giving text such as "075 123 4567". Attach
 * it as a text watcher to the same EditText given to the constructor, because afterTextChanged
 * rewrites that view and compares against previousValue, the text it last left there.
 */
package agent.fastpay.cash.fastpayagentapp.model.staticmodel;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MobileNumberFormat implements TextWatcher{
    private String previousValue;
    private EditText view;

    public MobileNumberFormat(EditText _view){
        view=_view;
        previousValue=" ";
    }

    @Override
    public void beforeTextChanged(CharSequence _sequence, int _start, int _count, int _after) {

    }

    @Override
    public void onTextChanged(CharSequence _sequence, int _start, int _before, int _count) {

    }

    @Override
    public void afterTextChanged(Editable _editable) {
        String value=_editable.toString();
        // Spaces are added only when the text grew since the last call, so deleting never
        // re-inserts them.
        if (previousValue.length()<value.length()){
            if (value.length()==0){
                value=addSpace(value,0);
                view.setText(value);
            }else if (value.length()==4){
                value=addSpace(value,3);
                view.setText(value);
            }else if (value.length()==8){
                value=addSpace(value,7);
                view.setText(value);
            }
        }
        // setText moves the cursor to the start, so it is put back at the end.
        view.setSelection(view.getText().toString().length());
        previousValue=view.getText().toString();
    }

    private String addSpace(String _data, int _space){
        String result="";
        char[] data=_data.toCharArray();
        int i=0;
        while (i<data.length){
            if (_space==i){
                result+=" ";
            }
            result+=data[i];
            i++;
        }
        return result;
    }

    /**
     * Returns the first _space characters; a count past the string's length throws.
     */
    private String removeSpace(String _data, int _space){
        String result="";
        char[] data=_data.toCharArray();
        int i=0;
        while (i<_space){
            result+=data[i];
            i++;
        }
        return result;
    }

}
