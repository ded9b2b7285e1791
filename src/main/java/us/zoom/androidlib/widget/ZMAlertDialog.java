/*
 * An AlertDialog built through its Builder, whose setters only store values, while create applies
 * them all to a new dialog in one pass. Setter calls made after create do not reach a dialog that
 * already exists. The title and the cancelable flag are always applied, even when the title is
 * null; the message, the list or view, and each button only when set.
 */
package us.zoom.androidlib.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * The app's alert dialog: a title, a message or a view or a list, and its buttons.
 */
public class ZMAlertDialog extends AlertDialog {

    protected ZMAlertDialog(Context context) {
        super(context);
    }

    /**
     * Fields start unset: cancelable is true, and the text ids are 0, which means no button.
     */
    public static class Builder {

        private final Context mContext;
        private boolean mCancelable = true;
        private CharSequence mTitle;
        private CharSequence mMessage;
        private View mView;
        private ListAdapter mAdapter;
        private DialogInterface.OnClickListener mAdapterListener;
        private int mPositiveTextId;
        private DialogInterface.OnClickListener mPositiveListener;
        private int mNegativeTextId;
        private DialogInterface.OnClickListener mNegativeListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(int titleId) {
            // The title id is resolved to a string right away, while the button text ids are
            // resolved only in create.
            mTitle = mContext.getString(titleId);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        public Builder setView(View view) {
            mView = view;
            return this;
        }

        /**
         * A tap on an item calls the listener with its position and closes the dialog.
         */
        public Builder setAdapter(ListAdapter adapter, DialogInterface.OnClickListener listener) {
            mAdapter = adapter;
            mAdapterListener = listener;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            mPositiveTextId = textId;
            mPositiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            mNegativeTextId = textId;
            mNegativeListener = listener;
            return this;
        }

        public ZMAlertDialog create() {
            final ZMAlertDialog dialog = new ZMAlertDialog(mContext);
            dialog.setTitle(mTitle);
            dialog.setCancelable(mCancelable);
            if (mMessage != null) {
                dialog.setMessage(mMessage);
            }
            // The list wins over a custom view: with both an adapter and a view set, the view is
            // ignored. A message set earlier is applied alongside either.
            if (mAdapter != null) {
                ListView list = new ListView(mContext);
                list.setAdapter(mAdapter);
                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The listener gets the dialog and the tapped position as its which
                        // argument, and then the dialog closes. It is called on every tap, so
                        // setAdapter needs a listener along with the adapter.
                        mAdapterListener.onClick(dialog, position);
                        dialog.dismiss();
                    }
                });
                dialog.setView(list);
            } else if (mView != null) {
                dialog.setView(mView);
            }
            // A text id of 0 leaves the button out, so setPositiveButton(0, l) adds nothing and l
            // is never called.
            if (mPositiveTextId != 0) {
                dialog.setButton(BUTTON_POSITIVE, mContext.getString(mPositiveTextId), mPositiveListener);
            }
            if (mNegativeTextId != 0) {
                dialog.setButton(BUTTON_NEGATIVE, mContext.getString(mNegativeTextId), mNegativeListener);
            }
            return dialog;
        }
    }
}
