/*
 * Changes the password after local checks. The old and new passwords must not be empty, and the
 * repeat must match the new one exactly. Only the old and new passwords go to the server, and
 * success closes the screen.
 */
package com.norvelio.managecloud.ui.setting.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvelio.managecloud.R;
import com.norvelio.managecloud.base.MyBaseFragment;
import com.norvelio.managecloud.network.NetworkClient;
import com.norvelio.managecloud.network.NetworkUtil;
import com.norvelio.managecloud.util.ToastUtil;

/**
 * 修改密码: old password and the new one twice; a refused change is toasted by the network layer
 * and the screen stays.
 */
public class ModifyPwdFragment extends MyBaseFragment {

    @BindView(R.id.oldPwdEdTv)
    EditText oldPwdEdTv;
    @BindView(R.id.newPwdEdTv)
    EditText newPwdEdTv;
    @BindView(R.id.newPwdAgainEdTv)
    EditText newPwdAgainEdTv;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_modify_pwd;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setLeftViewText("修改密码");
    }

    /**
     * Each check stops at its first failure, so only one toast appears per click.
     */
    @OnClick(R.id.modifyPwdBtn)
    protected void onClick(View v) {
        String oldPwd = oldPwdEdTv.getText().toString();
        String newPwd = newPwdEdTv.getText().toString();
        if ("".equals(oldPwd)) {
            ToastUtil.showToast(activity, "请输入原密码");
        } else if ("".equals(newPwd)) {
            ToastUtil.showToast(activity, "请输入新的密码");
        } else if (!newPwd.equals(newPwdAgainEdTv.getText().toString())) {
            ToastUtil.showToast(activity, "两次密码输入不一致！请重新输入");
        } else {
            // The repeat is not sent; the old password is checked only by the server.
            new NetworkUtil(activity).modifyPwd(oldPwd, newPwd, new NetworkClient() {
                @Override
                public void dataSuccess(Object object) {
                    super.dataSuccess(object);
                    ToastUtil.showToast(activity, "密码修改成功");
                    stackBack();
                }
            });
        }
    }
}
