/*
 * Holds one reply to a comment as a node in a tree list.
 */
package com.hd.zxc.http.bean

import com.chad.library.adapter.base.entity.node.BaseNode

data class CommentChildItem (
    var isLike: Int,
    var likeNum: Int,
    var pid: String,
    var id: String,
    var nickName: String,
    var headUrl: String,
    var content: String,
    var createTime: String,
) : BaseNode(){
    /**
     * Returning null marks this node as a leaf with no children.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null
}
