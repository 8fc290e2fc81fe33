/*
 * Callback for a click on a list item, given its view and item.
 */
package com.mirinia.yonunca.ui.base;

import android.view.View;

public interface RecyclerViewClickListener<T> {

    void onClick(View view, T item);
}
