/*
 * Declares no members of its own, so it holds only what NetBean provides.
 */
package com.dalrania.kaibei.bean;

public class DelCollectionBean extends NetBean {
}
