/*
 * Declares the calls a drag-sorted grid makes to reorder, hide and remove items by position.
 */
package com.galnelix.hiss.v2.adapter;

public interface DragGridBaseAdapter {
	 // 重新排列数据
   public void reorderItems(int oldPosition, int newPosition);

   // 设置某item 隐藏不显示
   public void setHideItem(int hidePosition);
   
   // 移除某item
   public void removeItem(int hidePosition);
}
