/*
 * Shared constants that implementing classes inherit: tuning numbers, strokes, fonts, colors,
 * polygon outlines, view codes, and frame and board sizes. Each field is implicitly public static
 * final and computed once when the interface initializes, including the derived colors and
 * centers. The view codes 0 to 3 are the values the controller's current view is compared against,
 * so they must stay distinct.
 */
package interfaces;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.awt.Toolkit;
import java.util.Random;

public interface ICommons {
	// ===== VAR =====
	int     	BOUNDS_DISTANCE = 40;
	boolean 	EDIT_MODE = false;
	double  	PI4VAL = 0.7;
	/**
	 * One Random instance is shared by every class that reads R.
	 */
	Random  	R = new Random();
	
	// ===== LEVELS =====
	int     	LEVEL_MAX = 10; // maksymalna liczba levelów
	int     	START_LEVEL = 1;// startowy level
	int     	ENEMIES_FOR_LEVEL = 20;
	
	// ===== STROKES AND FONTS ======
	BasicStroke STROKE_1 = new BasicStroke(1f);
	BasicStroke STROKE_2 = new BasicStroke(2f);
	BasicStroke STROKE_3 = new BasicStroke(3f);
	
	Font    	FONT_1 = new Font("Arial", Font.BOLD, 50);
	Font    	FONT_2 = new Font("Arial", Font.BOLD, 30);
	Font    	FONT_3 = new Font("Arial", Font.BOLD, 15);
	
	// ===== VIEWS ======
	int     	VIEW_IN_GAME = 0,
	        	VIEW_MENU = 1,
	        	VIEW_GO = 2,
	        	VIEW_WIN = 3;
	
	// ===== WINDOW ======
	int     	FRAME_WIDTH = (int)Toolkit.getDefaultToolkit().getScreenSize().getWidth();
    /**
     * Frame size is the whole screen size, read from the default Toolkit at initialization, so it
     * varies by display; the frame center, menu hit tests and power-up positions all derive from
     * it.
     */
    int     	FRAME_HEIGHT = (int)Toolkit.getDefaultToolkit().getScreenSize().getHeight();
    Point   	FRAME_CENTER = new Point(FRAME_WIDTH/2, FRAME_HEIGHT/2);
    
    // ===== BOARD ======
	int     	BOARD_WIDTH = 1400;
	int     	BOARD_HEIGHT = 800;
	/**
	 * Integer halves of the board size, giving (700, 400).
	 */
	Point   	BOARD_CENTER = new Point(BOARD_WIDTH/2, BOARD_HEIGHT/2);
	Color   	BOARD_BACKGROUND_COLOR = new Color(20, 20, 20);
	Color   	BOARD_COLOR = new Color(51, 102, 255);
	Color   	BOARD_RECTANGLES_COLOR = new Color(40, 40, 60);
	Color   	BOARD_EG_COLOR_1 = new Color(50, 60, 90);
	Color   	BOARD_EG_COLOR_2 = new Color(198, 226, 255);
	Color   	BOARD_INTERFACE_COLOR = new Color(255, 255, 255);
	String  	BOARD_TITLE = "Geometry Wars";
	
	// ===== MOUSE POINTER ======
	Color		MOUSE_POINTER_COLOR = new Color(80, 170, 255);
	
	// ===== MENU ======
	int     	MENU_BUTTON_WIDTH = 100;
	int     	MENU_BUTTON_HEIGHT = 50;
	Color   	MENU_COLOR = new Color(51, 102, 255);
	/**
	 * Derived colors chain two brighter or darker calls on their base, so MENU_BUTTON_COLOR_DD is
	 * four darker steps from MENU_BUTTON_COLOR.
	 */
	Color   	MENU_COLOR_B = MENU_COLOR.brighter().brighter();
	Color   	MENU_BUTTON_COLOR = new Color(50, 100, 255);
	Color   	MENU_BUTTON_COLOR_D = MENU_BUTTON_COLOR.darker().darker();
	Color   	MENU_BUTTON_COLOR_DD = MENU_BUTTON_COLOR_D.darker().darker();
	Color   	MENU_HL_COLOR = Color.white;
	Color		MENU_GO_COLOR = new Color(238, 59, 59);
	Color		MENU_GO_COLOR_B = MENU_GO_COLOR.brighter().brighter();
	Color		MENU_WIN_COLOR = new Color(50, 205, 50);
	Color		MENU_WIN_COLOR_B = MENU_WIN_COLOR.brighter().brighter();
	
	// ===== ENEMIES =====
	
	// FR-NC
	Color		ENEMY_1_COLOR = new Color(238, 238, 0);
	/**
	 * Outline points pair the X and Y arrays by index, so both must have equal length; this
	 * diamond of radius 15 repeats its first point to close.
	 */
	double  	ENEMY_1_POLY_X[] = {0, 15, 0, -15, 0};
	double  	ENEMY_1_POLY_Y[] = {-15, 0, 15, 0, -15};
	int     	ENEMY_1_SPEED = 3;
	int     	ENEMY_1_POINTS = 20;
	int     	ENEMY_1_CHANCE = 20;
	
	// CS-NC
	Color		ENEMY_2_COLOR = new Color(9, 249, 17);
	/**
	 * Ten points tracing a 30 by 30 square around the center, with inner segments.
	 */
	double  	ENEMY_2_POLY_X[] = {-15, 0, -15, 0, 15, 0, 15, 15, -15, -15};
	double  	ENEMY_2_POLY_Y[] = {-15, -15, 0, 15, 0, -15, -15, 15, 15, -15};
	int     	ENEMY_2_SPEED = 6;
	int     	ENEMY_2_POINTS = 30;
	int     	ENEMY_2_CHANCE = 5;
	
	// L-NC
	Color		ENEMY_3_COLOR = new Color(238, 59, 59);
	/**
	 * Eight points: a 30 by 30 square and both of its diagonals.
	 */
	double		ENEMY_3_POLY_X[] = {-15, 15, 15, -15, -15, 15, 15, -15};
	double		ENEMY_3_POLY_Y[] = {-15, -15, 15, 15, -15, 15, -15, 15};
	int     	ENEMY_3_SPEED = 12;
	int     	ENEMY_3_POINTS = 40;
	int     	ENEMY_3_CHANCE = 3;
	
	// ===== PLAYER =====
	Color   	SHIP_COLOR = new Color(190, 220, 255);
	Color   	SHIP_FLOW_COLOR = new Color(255, 255, 0);
	/**
	 * Nine ship points starting and ending at (-15, 0), spanning 30 by 30.
	 */
	double  	SHIP_POLY_X[] = {-15, 0, 15, 0, -6, 0, 15, 0, -15};
	double  	SHIP_POLY_Y[] = {0, -15, -4, -8, 0, 8, 4, 15, 0};
	int     	SHIP_SPEED = 8;
	int     	SHIP_SPEED_DELTA = 1;
	int     	SHIP_FIRE_RATE = 24;
	int     	SHIP_FIRE_RATE_DELTA = 2;
	
	Color   	SHIP_SHIELD_COLOR = new Color(255, 165, 79);
	int     	SHIP_SHIELD_DISTANCE = 50;
	
	// ===== MISSILES =====
	Color   	MISSILES_COLOR = new Color(198, 226, 255);
	/**
	 * A diamond of radius 5, closed by repeating its first point.
	 */
	double  	MISSILES_POLY_X[] = {-5, 0, 5, 0, -5};
	double  	MISSILES_POLY_Y[] = {0, 5, 0, -5, 0};
	int     	MISSILES_SPEED = 20;
	int     	MISSILES_SIZE = 10;
	
	// ===== PARTICLES ======
	double  	PARTICLE_POLY_X[] = {0, 0};
	double  	PARTICLE_POLY_Y[] = {0, 0};
	int     	PARTICLE_SPEED = 40;
	
	// ===== STARS ======
	int     	STARS_NUMBER = 100;
	Color   	STARS_COLOR = new Color(198, 226, 255);
	double  	STARS_POLY_X[] = {0, 0};
	double  	STARS_POLY_Y[] = {0, 0};
	
	// ===== POWER UPS ======
	
	// FIRE RATE
	Color   	POWER_UP_1_COLOR = new Color(0, 255, 255);
	double  	POWER_UP_1_POLY_X[] = {0, 0};
	double  	POWER_UP_1_POLY_Y[] = {0, 0};
	/**
	 * Power-ups sit 50 pixels left of the frame's right edge, 30 above and 30 below the vertical
	 * middle; on a 1080-tall screen that puts them at y 510 and 570.
	 */
	int     	POWER_UP_1_POS_X = FRAME_WIDTH - 50;
	int     	POWER_UP_1_POS_Y = FRAME_HEIGHT/2 - 30; // center horizontal 
	int     	POWER_UP_1_SPEED = 5;
	int     	POWER_UP_1_PICK_UP_TIME = 100;
	int     	POWER_UP_1_DURATION_TIME = 100;
	int     	POWER_UP_1_CHANCE = 1;
	
	// SHIELD
	Color   	POWER_UP_2_COLOR = new Color(0, 255, 255);
	double  	POWER_UP_2_POLY_X[] = {0, 0};
	double  	POWER_UP_2_POLY_Y[] = {0, 0};
	int     	POWER_UP_2_POS_X = FRAME_WIDTH - 50;
	int     	POWER_UP_2_POS_Y = FRAME_HEIGHT/2 + 30; // center horizontal
	int     	POWER_UP_2_SPEED = 5;
	int     	POWER_UP_2_PICK_UP_TIME = 100;
	int     	POWER_UP_2_DURATION_TIME = 50;
	int     	POWER_UP_2_CHANCE = 1;
	
	// ===== ENEMY GENERATOR ======
	int     	EG_RATE = 70;
	int     	EG_DISTANCE = 150;
	
}
