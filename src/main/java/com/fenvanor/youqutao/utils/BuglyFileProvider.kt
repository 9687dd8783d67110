/*
 * An empty FileProvider subclass, giving a separate provider class for the manifest to declare.
 */
package com.fenvanor.youqutao.utils

import androidx.core.content.FileProvider

class BuglyFileProvider : FileProvider()
