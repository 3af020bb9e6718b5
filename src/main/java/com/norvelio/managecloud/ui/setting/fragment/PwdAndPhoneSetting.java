/*
 * A settings screen whose two rows each open another screen: the account row opens
 * ModifyPwdFragment and the phone row opens ModifyPhoneFragment. Both go through
 * FragmentContainerActivity, which is passed the fragment's class name under "fragment_name_tag".
 */
package com.norvelio.managecloud.ui.setting.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseFragment;
import com.norvelio.managecloud.ui.account.activity.FragmentContainerActivity;

/**
 * 账户和电话设置
 */

public class PwdAndPhoneSetting extends MyBaseFragment {
    @BindView(R.id.acountSet)
    LinearLayout acountSet;//账户

    @Override
    protected int inFlateView() {
        return R.layout.fragment_pwd_and_phone_setting;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setLeftViewText("设置");//顶部标题
    }

    /**
     * Each branch builds a fresh Bundle and Intent, and the two differ only in the fragment class
     * name they pass. The key is the same literal in both, so renaming it means changing both
     * branches.
     */
    @OnClick({R.id.acountSet, R.id.phoneSet})
    protected void onClick(View v) {
        Bundle bundle;
        Intent intent;
        switch (v.getId()) {
            case R.id.acountSet://更改密码
                bundle = new Bundle();
                bundle.putString("fragment_name_tag", ModifyPwdFragment.class.getName());
                intent = new Intent(activity, FragmentContainerActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.phoneSet://修改手机号
                bundle = new Bundle();
                bundle.putString("fragment_name_tag", ModifyPhoneFragment.class.getName());
                intent = new Intent(activity, FragmentContainerActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }
}
