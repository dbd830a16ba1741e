/*
 * Declares a public class with no fields or methods of its own.
 */
package com.example.compass_phongthuy.model;

public class MenuAdapter 
{
	
}
