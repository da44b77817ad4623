/*
 * Lets a picker item supply the text it shows in a picker view.
 */
package com.demo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
