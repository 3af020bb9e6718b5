package com.norvelio.managecloud.model;

import com.norvelio.managecloud.bean.UserBean;

/**
 * The logged-in user as the screens keep it: the same user as UserBean, stored in the same place
 * (SharedPreferencesUtil.getUser reads what saveUserBean wrote).
 */
public class UserInfoModel extends UserBean {
}
