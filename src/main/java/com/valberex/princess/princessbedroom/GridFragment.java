/*
 * Shows a fixed list of screenshot drawables in a grid and opens Imageslider when a cell is
 * tapped. onCreateView inflates the layout, hands the static imgarr to a gridadapter and registers
 * a click listener. A tap records the tapped drawable id in the static posarr and passes the
 * tapped index to Imageslider as an extra. Both the array order and the extra key therefore form a
 * contract with the receiving activity.
 */
package com.valberex.princess.princessbedroom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

public class GridFragment extends Fragment {
    private View view;


    /**
     * Display order of the grid: 100 drawable ids, not sorted by the number in their names; for
     * example screenshot_71 to _75 come right after _10. Grid positions are indexes into this
     * array, so reordering or removing entries changes what each position opens.
     */
    public static int[] imgarr={R.drawable.screenshot_1,
            R.drawable.screenshot_2,
            R.drawable.screenshot_3,
            R.drawable.screenshot_4,
            R.drawable.screenshot_5,
            R.drawable.screenshot_6,
            R.drawable.screenshot_7,
            R.drawable.screenshot_8,
            R.drawable.screenshot_9,
            R.drawable.screenshot_10,
            R.drawable.screenshot_71,
            R.drawable.screenshot_72,
            R.drawable.screenshot_73,
            R.drawable.screenshot_74,
            R.drawable.screenshot_75,
            R.drawable.screenshot_11,
            R.drawable.screenshot_12,
            R.drawable.screenshot_13,
            R.drawable.screenshot_14,
            R.drawable.screenshot_15,
            R.drawable.screenshot_16,
            R.drawable.screenshot_17,
            R.drawable.screenshot_18,
            R.drawable.screenshot_19,
            R.drawable.screenshot_20,
            R.drawable.screenshot_21,
            R.drawable.screenshot_22,
            R.drawable.screenshot_23,
            R.drawable.screenshot_24,
            R.drawable.screenshot_25,
            R.drawable.screenshot_26,
            R.drawable.screenshot_27,
            R.drawable.screenshot_28,
            R.drawable.screenshot_29,
            R.drawable.screenshot_30,
            R.drawable.screenshot_86,
            R.drawable.screenshot_87,
            R.drawable.screenshot_88,
            R.drawable.screenshot_89,
            R.drawable.screenshot_90,
            R.drawable.screenshot_31,
            R.drawable.screenshot_32,
            R.drawable.screenshot_33,
            R.drawable.screenshot_34,
            R.drawable.screenshot_35,
            R.drawable.screenshot_36,
            R.drawable.screenshot_37,
            R.drawable.screenshot_38,
            R.drawable.screenshot_39,
            R.drawable.screenshot_40,
            R.drawable.screenshot_41,
            R.drawable.screenshot_42,
            R.drawable.screenshot_43,
            R.drawable.screenshot_44,
            R.drawable.screenshot_45,
            R.drawable.screenshot_81,
            R.drawable.screenshot_82,
            R.drawable.screenshot_83,
            R.drawable.screenshot_84,
            R.drawable.screenshot_85,
            R.drawable.screenshot_46,
            R.drawable.screenshot_47,
            R.drawable.screenshot_48,
            R.drawable.screenshot_49,
            R.drawable.screenshot_50,
            R.drawable.screenshot_51,
            R.drawable.screenshot_52,
            R.drawable.screenshot_53,
            R.drawable.screenshot_54,
            R.drawable.screenshot_55,
            R.drawable.screenshot_76,
            R.drawable.screenshot_77,
            R.drawable.screenshot_78,
            R.drawable.screenshot_79,
            R.drawable.screenshot_80,
            R.drawable.screenshot_56,
            R.drawable.screenshot_57,
            R.drawable.screenshot_58,
            R.drawable.screenshot_59,
            R.drawable.screenshot_60,
            R.drawable.screenshot_61,
            R.drawable.screenshot_62,
            R.drawable.screenshot_63,
            R.drawable.screenshot_64,
            R.drawable.screenshot_65,
            R.drawable.screenshot_66,
            R.drawable.screenshot_67,
            R.drawable.screenshot_68,
            R.drawable.screenshot_69,
            R.drawable.screenshot_70,
            R.drawable.screenshot_91,
            R.drawable.screenshot_92,
            R.drawable.screenshot_93,
            R.drawable.screenshot_94,
            R.drawable.screenshot_95,
            R.drawable.screenshot_96,
            R.drawable.screenshot_97,
            R.drawable.screenshot_98,
            R.drawable.screenshot_99,
            R.drawable.screenshot_100
    };


    /**
     * Drawable id of the most recently tapped cell, shared statically; it is 0 until the first tap
     * and outlives any single fragment instance.
     */
    public static int posarr;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_grid, container, false);

        GridView gridView = view.findViewById(R.id.gridview);
        // The adapter receives the same array the click handler indexes, which keeps grid
        // positions and imgarr indexes aligned.
        gridadapter customAdapter = new gridadapter(view.getContext(), imgarr);
        gridView.setAdapter(customAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                // Stores the resource id, not the index: tapping position 10 stores
                // R.drawable.screenshot_71, the eleventh entry.
                posarr = imgarr[position];

                Intent intent = new Intent(getActivity(), Imageslider.class);
                // Passes the raw grid position under "POSITION_KEY"; the number only has meaning
                // relative to imgarr's order.
                intent.putExtra("POSITION_KEY", position);
                startActivity(intent);
            }
        });
        return view;
    }

}
