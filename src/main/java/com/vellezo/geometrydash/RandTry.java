/*
 * Prints twenty random ints from 0 to 19 with no repeats, which is a shuffle of 0..19 built by
 * drawing again whenever a value clashes.
 */
package com.vellezo.geometrydash;

import java.util.Random;

public class RandTry {
	private static final Random rand = new Random();
	
	
	public static int getRand20(){
		return rand.nextInt(20);
	}

	public static void main(String[] args) {
		show20Values();

	}
	
	public static void show20Values(){
		int[] arr = new int[20];
		
		for(int i=0; i < 20;){
			int r = getRand20();

			for(int j=0;j < i ;j++){
				if(arr[j]==r){
					r=getRand20();
					// restart the check from the first element
					j=-1;
				}
			}
			
			arr[i] = r;
			i++;
		}
		
		for(int a : arr){
			System.out.println(" " + a);
		}
	}
}
