/*
 * Callback that reports a click on an item by its integer position.
 */
package com.dalrania.kaibei.net.imterface;

public interface LetterIndexesListener {
    public void onItemClick(int position);
}
