/*
 * Hand-written view binding for the game-role feature layout: it inflates the layout and keeps the
 * choose layout and the detail text view.
 */
package com.jalnezo.widget.mihoyo.databinding;

import android.view.*;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

public final class AppwidgetMihoyoViewFeatureGameRoleBinding {
    public final View root;
    public final View chooseLayout;
    public final TextView detailTv;

    public AppwidgetMihoyoViewFeatureGameRoleBinding(View root) {
        this.root = root;
        chooseLayout = root.findViewById(R.id.choose_layout);
        detailTv = root.findViewById(R.id.detail_tv);
    }

    public static AppwidgetMihoyoViewFeatureGameRoleBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied until a caller attaches
        // it.
        return new AppwidgetMihoyoViewFeatureGameRoleBinding(
                inflater.inflate(R.layout.appwidget_mihoyo_view_feature_game_role, null));
    }

    public View getRoot() { return root; }
}
