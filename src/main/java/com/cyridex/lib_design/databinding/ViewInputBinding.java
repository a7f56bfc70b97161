/*
 * Binds the view_input layout to typed references for its globe button, text field and send
 * button. bind looks up six child ids in a fixed order. It keeps three of them and only checks
 * that gradient, inputBackground and inputContainer are present. If any id is missing, it throws a
 * NullPointerException naming the resource. inflate attaches the layout to a required parent and
 * then binds that parent, so the parent becomes the root view.
 */
package com.cyridex.lib_design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.openchat.gpt3ai.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewInputBinding implements ViewBinding {

    /**
     * The view handed to bind; after inflate this is the parent group, not a view created from the
     * layout.
     */
    public final View rootView;

    public final AppCompatImageButton globe;

    public final TextInputEditText inputEditText;
    public final MaterialButton sendButton;

    public ViewInputBinding(View view, AppCompatImageButton globe, TextInputEditText inputEditText, MaterialButton sendButton) {
        this.rootView = view;
        this.globe = globe;
        this.inputEditText = inputEditText;
        this.sendButton = sendButton;
    }

    /**
     * Each required id is checked in this order; missingId always holds the id just looked up, so the
     * exception names the first missing view.
     */
    public static ViewInputBinding bind(View view) {
        int missingId = R.id.globe;
        AppCompatImageButton globe = ViewBindings.findChildViewById(view, R.id.globe);
        if (globe != null) {
            missingId = R.id.gradient;
            // Presence is checked but the view is not kept, so the binding exposes no field for
            // it.
            if (ViewBindings.findChildViewById(view, R.id.gradient) != null) {
                missingId = R.id.inputBackground;
                if (ViewBindings.findChildViewById(view, R.id.inputBackground) != null) {
                    missingId = R.id.inputContainer;
                    if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.inputContainer)) != null) {
                        missingId = R.id.inputEditText;
                        TextInputEditText inputEditText = ViewBindings.findChildViewById(view, R.id.inputEditText);
                        if (inputEditText != null) {
                            missingId = R.id.sendButton;
                            MaterialButton sendButton = ViewBindings.findChildViewById(view, R.id.sendButton);
                            if (sendButton != null) {
                                return new ViewInputBinding(view, globe, inputEditText, sendButton);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ViewInputBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The layout is attached straight into the parent, so a null parent is rejected before
        // inflating.
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        // bind then searches the parent's children, so an earlier child of the parent that already
        // has one of these ids would be found instead of the new one.
        layoutInflater.inflate(R.layout.view_input, viewGroup);
        return bind(viewGroup);
    }

    @Override // ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
