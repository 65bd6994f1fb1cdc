/*
 * Enemy built from the ENEMY_1 color, outline, speed and points constants.
 */
package model;

public class Enemy1 extends Enemy {

	public Enemy1(double startXPos, double startYPos) {
		super(startXPos, startYPos, ENEMY_1_COLOR, ENEMY_1_POLY_X, ENEMY_1_POLY_Y, ENEMY_1_SPEED, ENEMY_1_POINTS);
	}

}
