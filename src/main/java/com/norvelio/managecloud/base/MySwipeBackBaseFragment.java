package com.norvelio.managecloud.base;

/**
 * Fragment twin of MySwipeBackBaseActivity, for screens shown in the swipe-back container: the
 * layout, toolbar binding and toolbar helpers (setLeftViewText etc.) are those of MyBaseFragment.
 */
public abstract class MySwipeBackBaseFragment extends MyBaseFragment {
}
