/*
 * Pairs an address string with a mutable Position and converts it to and from an Android Bundle,
 * storing the position as an X-then-Y int array under one key and the address under another.
 */
package com.brilabex.sdk.remoteapi.model;

import android.os.Bundle;

public class WayPoint {
	
	private static final String LOCATION = "location";
	private static final String ADDRESS = "address";
	private Position Location;
	private String strAddress;
	
	public WayPoint() {
		Location = new Position(0,0);
	}

	public WayPoint(String strAddress, int x , int y) {
		Location = new Position(x,y);
		this.strAddress = strAddress;
	}
	
	public void SetLocation(int x, int y) {
		Location.setPosition(x, y);
	}
	
	/**
	 * Returns the held Position itself, so calling setPosition on it changes this WayPoint.
	 */
	public Position getLocation() {
		return Location;
	}
	
	public String getStrAddress() {
		return strAddress;
	}
	
	public static WayPoint readBundle(Bundle data)
	{
		if (data == null) return null;
		
		int[] location = data.getIntArray(LOCATION);
		
		String address = data.getString(ADDRESS);
				
		// Expects the location array to hold at least two entries, with X first.
		return new WayPoint(address,location[0],location[1]);
	}
	
	public static Bundle writeBundle(WayPoint wayPoint)
	{
		if(wayPoint == null) return null;
		
		Bundle result = new Bundle();
		result.putIntArray(LOCATION, wayPoint.getLocation().toArray());		
		result.putString(ADDRESS, wayPoint.getStrAddress());
		
		return result;
	}

	@Override
	public String toString() {
		return "WayPoint [Location=" + Location + ", Address=" + strAddress
				+ "]";
	}
	
	
	

}
