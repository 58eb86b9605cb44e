/*
 * Mutable integer point with X and Y coordinates that can be rewritten in place and exported as an
 * array.
 */
package com.brilabex.sdk.remoteapi.model;

public class Position {
	
	private int lX;
	private int lY;
	
	public Position() {
		this.lX = 0;
		this.lY = 0;
	}
	
	public Position(int x, int y) {
		this.lX = x;
		this.lY = y;
	}
	
	public int getX() { return this.lX; }
	public int getY() { return this.lY; }
	
	public void setPosition(int x, int y) {
		this.lX = x;
		this.lY = y;
	}
	
	/**
	 * Array order is X then Y, which WayPoint.readBundle relies on when reading indexes 0 and 1.
	 */
	public int[] toArray() {
		return new int[]{lX,lY};
	}	
	
	@Override
	public String toString() {
		return "Position [X=" + lX + ", Y=" + lY + "]";
	}	
	
	
}
