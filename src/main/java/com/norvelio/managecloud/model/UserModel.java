package com.norvelio.managecloud.model;

/**
 * 下级账号: the same two fields (账号, UserId) as AccountModel, under the name the permission
 * screens use.
 */
public class UserModel extends AccountModel {
}
