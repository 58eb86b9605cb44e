/*
 * Mutable integer rectangle given by its left, top, right and bottom edges, which can be reset in
 * place and exported as a four-element array.
 */
package com.brilabex.sdk.remoteapi.model;

public class Rectangle {
	
	private int lLeft;
	private int lTop;
	private int lRight;
	private int lBottom;
	
	/**
	 * The default starts at the origin and reaches Integer.MAX_VALUE on both axes, spanning as far
	 * right and down as an int allows.
	 */
	public Rectangle() {
		this.lLeft = 0;
		this.lTop = 0;
		this.lRight = Integer.MAX_VALUE;
		this.lBottom = Integer.MAX_VALUE;
	}
	
	public Rectangle(int left, int top, int right, int bottom) {
		this.lBottom = bottom;
		this.lLeft = left;
		this.lRight = right;
		this.lTop = top;		
	}
	
	public int getBottom(){ return lBottom; }
	public int getLeft(){ return lLeft; }
	public int getRight(){ return lRight; }
	public int getTop(){ return lTop; }
	
	public void setRectangle(int left, int top, int right, int bottom) {
		this.lBottom = bottom;
		this.lLeft = left;
		this.lRight = right;
		this.lTop = top;		
	}
	
	/**
	 * Entries are always left, top, right, bottom, whatever order the setters assign them in.
	 */
	public int[] toArray() {
		return new int[]{lLeft,lTop,lRight,lBottom};
	}

	@Override
	public String toString() {
		return "Rectangle [Left=" + lLeft + ", Top=" + lTop + ", Right="
				+ lRight + ", Bottom=" + lBottom + "]";
	}
	
}
