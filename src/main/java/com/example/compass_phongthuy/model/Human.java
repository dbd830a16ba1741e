/*
 * Holds one person's name, a gender code (1 or 2, the same values as Constant.MALE and
 * Constant.FEMALE) and an int birthday.
 */
package com.example.compass_phongthuy.model;

public class Human {
	public String Name;
	public int Gender; // 1:nam 2:nu
	public int Birthday;
	public Human(){
		
	}
	
	public Human(String name, int gender,int birthday) {
		super();
		Name = name;
		Gender = gender;
		Birthday = birthday;
	}
		
}
