/*
 * Enemy built from the ENEMY_3 color, outline, speed and points constants.
 */
package model;

public class Enemy3 extends Enemy {

	public Enemy3(double startXPos, double startYPos) {
		super(startXPos, startYPos, ENEMY_3_COLOR, ENEMY_3_POLY_X, ENEMY_3_POLY_Y, ENEMY_3_SPEED, ENEMY_3_POINTS);
	}

}
