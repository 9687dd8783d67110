/*
 * Empty class with no fields or members; instances carry no data.
 */
package com.fenvanor.youqutao.net.model

class LoadingDialogEntity
