/*
 * Gson shape of the role list; ChooseRoleListener lists each nickname.
 */
package com.jalnezo.comm.widget.global.app.bean.mihoyo;

import java.util.List;

public class GameRoleList {
    public List<Role> list;

    public static class Role {
        public String nickname;
    }
}
