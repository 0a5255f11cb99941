// Stand-in for the TakePhoto library's InvokeListener: asked before each call on the TakePhoto whether
// it may run now.
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
