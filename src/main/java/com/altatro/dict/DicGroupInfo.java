/*
 * Holds a dictionary group: a display name, a color and a list of library ids. Negative constants
 * mark special group entries rather than real groups. The static GetLibsIntArray looks up a group
 * through JniApi by id and unboxes its library ids into an int array.
 */
package com.altatro.dict;

import com.altatro.dict.util.JniApi;

import java.util.ArrayList;

public class DicGroupInfo {
	public static int GROUPID_EDIT_GROUP =-9997;
	public static int GROUPID_CREATE_GROUP =-9998;
	public static int GROUPID_ALL_DICT =-9999;
	public static int UNKNOWN_GROUPID = -999;
	
	
	
	/**
	 * Stays -999 unless the two-argument constructor sets it.
	 */
	public int groupId = UNKNOWN_GROUPID;

	public String name;
	public int color;
	public ArrayList<Integer> libIds = new ArrayList<Integer>();

	public DicGroupInfo(String name, int groupId) {
		super();
		this.name = name;
		this.groupId = groupId;
	}

	public DicGroupInfo() {
		super();
	}
	
	@Override
	public String toString() {
		// The name may be null when the no-argument constructor was used.
		return name;
	}

	public int[] GetLibsIntArray() {
		int[] ids = new int[libIds.size()];
		int i = 0;
		for (Integer id : libIds) {
			// Unboxing throws NullPointerException if the list holds a null element.
			ids[i++] = id;
		}
		return ids;
	}
	
	public static int[] GetLibsIntArray(int groupIds) {
		// Zero and every negative id, including all the special constants, return null without any
		// native lookup.
		if(groupIds<=0) return null;
		DicGroupInfo dicGroup = JniApi
				.getDicGroupInfo(JniApi.ptr_DicLib(), groupIds);
		
		if(dicGroup==null) return null;
		
		int[] ids = new int[dicGroup.libIds.size()];
		int i = 0;
		for (Integer id : dicGroup.libIds) {
			ids[i++] = id;
		}
		return ids;
	}
}
