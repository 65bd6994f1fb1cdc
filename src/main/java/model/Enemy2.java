/*
 * Enemy built from the ENEMY_2 color, outline, speed and points constants.
 */
package model;

public class Enemy2 extends Enemy {

	public Enemy2(double startXPos, double startYPos) {
		super(startXPos, startYPos, ENEMY_2_COLOR, ENEMY_2_POLY_X, ENEMY_2_POLY_Y, ENEMY_2_SPEED, ENEMY_2_POINTS);
	}

}
