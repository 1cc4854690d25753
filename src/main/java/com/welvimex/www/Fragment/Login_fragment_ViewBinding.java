/*
 * Butter Knife view binding for Login_fragment: the constructor finds each of the seven views in
 * the inflated layout by id and assigns it to the matching fragment field, and unbind clears those
 * fields again. It sits in the fragment's package because the fields it writes are
 * package-private.
 */
package com.welvimex.www.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvimex.www.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class Login_fragment_ViewBinding implements Unbinder
{
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    private Login_fragment target;

    @UiThread
    public Login_fragment_ViewBinding(Login_fragment target, View source)
    {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or
        // the view has a different type.
        target.txt_login = Utils.findRequiredViewAsType(source, R.id.txt_login, "field 'txt_login'", TextView.class);
        target.txt_forgotpassword = Utils.findRequiredViewAsType(source, R.id.txt_forgotpassword, "field 'txt_forgotpassword'", TextView.class);
        target.edit_email = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'edit_email'", MaterialEditText.class);
        target.edit_password = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'edit_password'", MaterialEditText.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.videoview, "field 'videoView'", VideoView.class);
        target.txt_signup = Utils.findRequiredViewAsType(source, R.id.txt_signup, "field 'txt_signup'", TextView.class);
        target.rl_mainlayout = Utils.findRequiredViewAsType(source, R.id.rl_mainlayout, "field 'rl_mainlayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        Login_fragment target = this.target;

        // A second unbind call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the view hierarchy.
        target.txt_login = null;
        target.txt_forgotpassword = null;
        target.edit_email = null;
        target.edit_password = null;
        target.videoView = null;
        target.txt_signup = null;
        target.rl_mainlayout = null;
    }
}
