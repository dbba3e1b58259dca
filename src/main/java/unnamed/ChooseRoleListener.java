/*
 * A tap on the role chooser fetches the role list, shows the nicknames in a dialog, and stores the
 * picked role as JSON under "role" through the feature before rebinding it from feature.store.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.GameRoleList;
import com.xxxlin.core.utils.ToastUtils;

import java.util.*;

public class ChooseRoleListener implements View.OnClickListener, ApiCallback<GameRoleList> {
    public final MihoyoRoleFeature feature;

    public ChooseRoleListener(MihoyoRoleFeature feature) { this.feature = feature; }

    @Override
    public void onClick(View v) {
        ApiClient.INSTANCE.getGameRoles().enqueue(this);
    }

    @Override
    public void onResponse(ApiCall<GameRoleList> call, ApiResponse<GameRoleList> response) {
        // This runs on the main thread, so the dialog can be shown here; which indexes both names
        // and roles, as the two share one order.
        List<GameRoleList.Role> roles = response.body.list;
        String[] names = roles.stream().map(role -> role.nickname).toArray(String[]::new);
        new AlertDialog.Builder(feature.binding.detailTv.getContext()).setItems(names, (dialog, which) -> {
            feature.applyConfig(Collections.singletonMap("role", new Gson().toJson(roles.get(which))));
            feature.bindData(feature.store);
        }).show();
    }

    @Override
    public void onFailure(ApiCall<GameRoleList> call, Throwable t) {
        // Failures, parse errors included, only show a toast.
        ToastUtils.show(t.getMessage(), Toast.LENGTH_SHORT);
    }
}
