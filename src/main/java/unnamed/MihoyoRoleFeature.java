/*
 * Feature panel for picking a game role: initViews wires the choose row to ChooseRoleListener, and
 * bindData shows the nickname of the role stored as JSON under "role", or empty text when none can
 * be read.
 */
package unnamed;

import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.GameRoleList;
import com.jalnezo.widget.mihoyo.databinding.AppwidgetMihoyoViewFeatureGameRoleBinding;

public class MihoyoRoleFeature extends FeatureView<AppwidgetMihoyoViewFeatureGameRoleBinding> {

    @Override
    public void initViews(ConfigStore store) {
        // 选择角色
        super.binding.chooseLayout.setOnClickListener(new ChooseRoleListener(this));
    }

    @Override
    public void bindData(ConfigStore store) {
        GameRoleList.Role role = parseRole(store);
        if (role == null) {
            super.binding.detailTv.setText("");
        } else {
            super.binding.detailTv.setText(role.nickname);
        }
    }

    public static GameRoleList.Role parseRole(ConfigStore store) {
        String json = store.get("role", String.class, null);
        try {
            // Gson returns null for a null string, so a missing "role" entry and malformed JSON
            // both end as null.
            return new Gson().fromJson(json, GameRoleList.Role.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
