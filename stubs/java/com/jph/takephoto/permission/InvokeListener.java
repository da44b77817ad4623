/*
 * Stand-in for TakePhoto's InvokeListener (com.jph.takephoto.permission, photo picker library):
 * asked before each call on the TakePhoto proxy whether the call may run now (WAIT: not yet).
 */
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
