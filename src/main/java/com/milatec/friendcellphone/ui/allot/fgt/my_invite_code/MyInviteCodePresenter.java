/*
 * Base for presenters exposing getMemberSn, the request step that the fragment triggers.
 */
package com.milatec.friendcellphone.ui.allot.fgt.my_invite_code;

import com.milatec.frame.ui.BasePresenter;

public abstract class MyInviteCodePresenter<T> extends BasePresenter<T> {

    abstract void getMemberSn();
}
