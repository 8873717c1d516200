/*
 * Holds a top-level comment whose replies in sons become its child nodes in the tree.
 */
package com.hd.zxc.http.bean

import com.chad.library.adapter.base.entity.node.BaseNode

data class CommentItem(
    var isLike: Int,
    var likeNum: Int,
    var pid: String,
    var id: String,
    var nickName: String,
    var headUrl: String,
    var content: String,
    var createTime: String,
    var sons: List<CommentChildItem>?
):BaseNode(){
    /**
     * Copies sons into a new list on each read, or returns null when sons is null.
     */
    override val childNode: MutableList<BaseNode>?
        get() = sons?.toMutableList()
}
