package agent.fastpay.cash.fastpayagentapp.view.adapters;

import agent.fastpay.cash.fastpayagentapp.R;
import agent.fastpay.cash.fastpayagentapp.model.response.srList.SalesRepsItem;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Spinner adapter. The closed view and the dropdown rows both use the same item_sr row, showing
 * "name ( number )".
 */
public class SrDropDownAdapter extends ArrayAdapter<SalesRepsItem> {

    private Context context;
    SalesRepsItem currRowVal = null;
    private ArrayList<SalesRepsItem> srList;
    public Resources res;
    LayoutInflater inflater;

    public SrDropDownAdapter(Context context, int textViewResourceId, ArrayList<SalesRepsItem> objects, Resources resLocal) {
        super(context, textViewResourceId, objects);
        this.context = context;

        /********** Take passed values **********/
        srList = objects;
        res = resLocal;

        /***********  Layout inflater to inflate the row layout **********************/
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        return getCustomView(position, convertView, parent);
    }


    // This function is called for each row
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        return getCustomView(position, convertView, parent);

    }


    // This function is called for each row
    public View getCustomView(int position, View convertView, ViewGroup parent) {

        /********** Inflate item_sr layout for each row ************/
        View row = inflater.inflate(R.layout.item_sr, parent, false);

        /***** Get each Model object from Arraylist ********/
        // srList is the same list handed to super, so position is always within its range.
        currRowVal = srList .get(position);

        TextView srMobileNo = row.findViewById(R.id.srMobileNo);
        // Only the "+" is dropped: "+9647701234567" shows as "Name ( 9647701234567 )".
        String mobileNo = currRowVal.getMobileNo().replace("+","");

        srMobileNo.setText(currRowVal.getName() + " ( "+mobileNo+" )" );


        return row;
    }
}
