package com.norvelio.managecloud.model;

/**
 * A user waiting for the company to approve a verification. The screens only count them.
 */
public class VerificationUserModel extends BaseModel {
}
