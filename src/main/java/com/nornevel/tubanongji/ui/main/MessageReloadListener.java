/*
 * Reload action for the message error view; it reaches the activity through the failed callback
 * and calls loadMessages again with the current pageIndex.
 */
package com.nornevel.tubanongji.ui.main;

import com.prinelio.base_code.widget.LoadingHelperView;

class MessageReloadListener implements LoadingHelperView.OnClickReLoadListener {

    final MessageListCallback callback;

    MessageReloadListener(MessageListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClickReLoading() {
        callback.activity.loadMessages();
    }

}
