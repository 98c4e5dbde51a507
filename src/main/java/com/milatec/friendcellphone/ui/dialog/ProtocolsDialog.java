/*
 * Builds a dialog that cannot be cancelled and whose message names the user agreement and the
 * privacy policy, with each title made into a tappable link. onCreateDialog gets the text from
 * buildMessage, and buildMessage uses addLink for each title. onStart runs once the dialog's views
 * exist and makes the message TextView pass taps to those links. Either button reports to the
 * Callback given earlier through setCallback, and then the dialog closes.
 */
package com.milatec.friendcellphone.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.config.Urls;
import com.milatec.friendcellphone.ui.web.WebAty;

/**
 * First-launch dialog asking to accept the user agreement and the privacy policy. Both titles in
 * the text open their page in WebAty. It cannot be dismissed except by its two buttons.
 */
public class ProtocolsDialog extends DialogFragment {

    private Callback callback;

    /**
     * Returns this, so creating the dialog, setting the callback and showing it can be chained.
     */
    public ProtocolsDialog setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Turns off both the back key and taps outside the dialog, so only the two buttons close
        // it.
        setCancelable(false);
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.hint)
                .setMessage(buildMessage())
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With no callback set, the button still closes the dialog, but nobody is
                        // told.
                        if (callback != null) callback.onConfirm();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) callback.onCancel();
                    }
                })
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The message view exists only once the dialog is shown, so this runs here and not in
        // onCreateDialog. Without LinkMovementMethod, the ClickableSpans would be drawn but would
        // ignore taps.
        TextView message = getDialog().findViewById(android.R.id.message);
        if (message != null) message.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The template takes the app name, the user agreement title and the privacy policy title, as
     * the login screen's agreement line does.
     */
    private CharSequence buildMessage() {
        String appName = getString(R.string.app_name);
        String userAgreement = getString(R.string.str_protocols_name, appName);
        String privacyPolicy = getString(R.string.str_privacy_policy_name);
        String text = getString(R.string.str_protocols_dialog_hint, appName, userAgreement, privacyPolicy);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // indexOf finds the first place each title appears in the text. A -1, meaning the title is
        // absent, leaves it unlinked in addLink. Both URLs are read now, so each link keeps the
        // base URL that was current when the dialog was built.
        addLink(builder, text.indexOf(userAgreement), userAgreement, Urls.getInstance().getUserAgreementUrl());
        addLink(builder, text.indexOf(privacyPolicy), privacyPolicy, Urls.getInstance().getPrivacyPolicyUrl());
        return builder;
    }

    private void addLink(SpannableStringBuilder builder, int start, String title, final String url) {
        if (start < 0) return;
        // SPAN_EXCLUSIVE_EXCLUSIVE covers exactly the title's characters, from start to start plus
        // the title's length.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(widget.getContext(), WebAty.class).putExtra(WebAty.KEY_URL, url));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super keeps the default link look, underline included. Only the colour is
                // replaced, with the app's main colour.
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(requireContext(), R.color.clr_main));
            }
        }, start, start + title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Told once, when one of the buttons is pressed; the dialog then closes.
     */
    public interface Callback {
        void onConfirm();

        void onCancel();
    }
}
