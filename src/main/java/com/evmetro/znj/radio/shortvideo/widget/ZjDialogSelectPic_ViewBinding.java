/*
 * Wires a picture-source dialog. The take-picture, gallery and cancel views each get a debounced
 * listener that passes the tapped view to the one onViewClicked handler. No dialog fields are set,
 * so unbind only clears the three listeners and the target.
 */
package com.evmetro.znj.radio.shortvideo.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class ZjDialogSelectPic_ViewBinding implements Unbinder {

    private ZjDialogSelectPic target;

    private View viewTakePicture;

    private View viewGallery;

    private View viewCancel;

    /**
     * The caller passes the dialog's content view as source, and each of the three ids must exist
     * under it or the lookup throws.
     */
    public ZjDialogSelectPic_ViewBinding(ZjDialogSelectPic target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.dialog_take_picture, "method 'onViewClicked'");
        viewTakePicture = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners call the same method with p0, so the tapped view is the
                // handler's only way to tell them apart.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_gallery, "method 'onViewClicked'");
        viewGallery = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Unlike the other two, this id has no dialog_ prefix. Renaming it in the layout means
        // changing it here as well.
        view = Utils.findRequiredView(source, R.id.shop_tell_cancel_tv, "method 'onViewClicked'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ZjDialogSelectPic target = this.target;
        // A second unbind throws here, before any listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        viewTakePicture.setOnClickListener(null);
        viewTakePicture = null;
        viewGallery.setOnClickListener(null);
        viewGallery = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
