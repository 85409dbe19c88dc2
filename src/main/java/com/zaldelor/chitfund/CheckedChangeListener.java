/*
 * Callback for a checked item: its view, position and checked total.
 */
package com.zaldelor.chitfund;

import android.view.View;

public interface CheckedChangeListener {

    public void OnItemChecked(View view, int position, int totalChecked);
}
