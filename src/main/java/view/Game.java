package view;

import interfaces.ICommons;
import interfaces.IEnemy;
import interfaces.IEnemyGenerator;
import interfaces.IMissile;
import interfaces.IParticle;
import interfaces.IPowerUp;
import interfaces.IShip;
import interfaces.IStar;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.concurrent.CopyOnWriteArrayList;

import main.Controller;

import model.Enemy1;
import model.Enemy2;
import model.Enemy3;
import model.EnemyGenerator;
import model.Missile;
import model.Particle;
import model.PowerUp1;
import model.PowerUp2;
import model.Ship;
import model.Star;

/**
 * Holds one game session: all entity lists, level, kills, score and camera offset.
 */
public class Game implements ICommons {
	private IShip ship;

	// exception occurs when changing list size while iterating
	// solution: use thread-safe list
	private CopyOnWriteArrayList<IEnemy> enemies;
	private CopyOnWriteArrayList<IMissile> missiles = new CopyOnWriteArrayList<IMissile>();
	private CopyOnWriteArrayList<IParticle> particles = new CopyOnWriteArrayList<IParticle>();
	private CopyOnWriteArrayList<IStar> stars;
	private CopyOnWriteArrayList<IPowerUp> powerUps = new CopyOnWriteArrayList<IPowerUp>();
	private CopyOnWriteArrayList<IEnemyGenerator> enemyGenerators = new CopyOnWriteArrayList<IEnemyGenerator>();

	private int level, enemyKilled, points;
	private double camX, camY;

	private Controller c;
	
	
	
	public Game(Controller c)
	{
		this.c = c;
		initGame();
	}

	/**Inicializa todas las variables y objetos respectivos a la instancia del juego, incluyendo la nave, los generadores de enemigos y las estrellas de fondo.*/
	public void initGame() 
	{
		c.getMI().setX(FRAME_WIDTH / 2);
		c.getMI().setY(FRAME_HEIGHT / 2);
		level = START_LEVEL;
		enemyKilled = 0;
		points = 0;
		// Offsets center the 1400x800 board in the frame. For example, a frame width of 1000 gives
		// camX = 200.
		camX = -(FRAME_WIDTH - BOARD_WIDTH) / 2;
		camY = -(FRAME_HEIGHT - BOARD_HEIGHT) / 2;
		ship = new Ship(c, BOARD_CENTER.x, BOARD_CENTER.y);
		// Same formula as Ship.getFireRateForLevel, so change both together. At level 1 this is
		// 24.
		setShipFireRate(SHIP_FIRE_RATE - SHIP_FIRE_RATE_DELTA * (level - 1));
		// Lists are replaced rather than cleared, so a restart drops every entity from the
		// previous game.
		enemies = new CopyOnWriteArrayList<IEnemy>();
		missiles = new CopyOnWriteArrayList<IMissile>();
		particles = new CopyOnWriteArrayList<IParticle>();
		stars = new CopyOnWriteArrayList<IStar>();
		powerUps = new CopyOnWriteArrayList<IPowerUp>();
		enemyGenerators = new CopyOnWriteArrayList<IEnemyGenerator>();
		
		enemyGenerators.add(new EnemyGenerator(EG_DISTANCE, EG_DISTANCE));
		enemyGenerators.add(new EnemyGenerator(BOARD_WIDTH - EG_DISTANCE, EG_DISTANCE));
		enemyGenerators.add(new EnemyGenerator(BOARD_WIDTH - EG_DISTANCE, BOARD_HEIGHT - EG_DISTANCE));
		enemyGenerators.add(new EnemyGenerator(EG_DISTANCE, BOARD_HEIGHT - EG_DISTANCE));
		
		for (int i = 0; i < STARS_NUMBER; i++) 
			stars.add(new Star(R.nextInt(BOARD_WIDTH), R.nextInt(BOARD_HEIGHT)));
		
		c.setInGame(VIEW_MENU);
	}

	/**Genera partículas que se expanden en todas las direcciones.*/
	public void startExplosion(double xCenter, double yCenter, Color color)
	{
		for (int i = 0; i < 3; i++) 
		{
			double alpha = R.nextDouble() * 2 * Math.PI;
			// Three particles per burst, each with a random direction of length 0.1.
			addParticle(new Particle(xCenter, yCenter, Math.sin(alpha) / 10, Math.cos(alpha) / 10, color));
		}
	}

	/**Devuelve la distancia entre 2 puntos*/
	public double pointsDistance(double x1, double y1, double x2, double y2) 
	{
		return Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
	}

	/**Verifica colisiones entre los objetos del juego tales como: nave y enemigos, misiles y enemigos*/
	public void checkCollisions()
	{
		for (IMissile m : missiles) 
		{
			if(!m.isVisible())
			{
				// A missile that has gone invisible bursts and is removed here.
				startExplosion(m.getXCenter(), m.getYCenter(), m.getColor());
				missiles.remove(m);
			}
			else
			{
				for (IEnemy e : enemies)
				{
					// Hits are measured center to center within 40 px.
					if(pointsDistance(m.getXCenter(), m.getYCenter(), e.getXCenter(), e.getYCenter()) < BOUNDS_DISTANCE)
					{
						e.setVisible(false);
						m.setVisible(false);
						startExplosion(e.getXCenter(), e.getYCenter(), e.getColor());
						startExplosion(m.getXCenter(), m.getYCenter(), m.getColor());
						enemies.remove(e);
						missiles.remove(m);
						// Score scales with level. For example, a 10-point enemy at level 3 adds
						// 30.
						incEnemyKilled(e.getPoints() * level);
						// A missile is spent on the first enemy it hits.
						break;
					}
				}
			}
		}
		
		// Ship contact is checked once per enemy, whether or not a missile is in flight.
		for (IEnemy e : enemies)
		{
			if(pointsDistance(ship.getXCenter(), ship.getYCenter(), e.getXCenter(), e.getYCenter()) < BOUNDS_DISTANCE)
			{
				if(ship.isShieldActive())
				{
					e.setVisible(false);
					startExplosion(e.getXCenter(), e.getYCenter(), e.getColor());
					enemies.remove(e);
					incEnemyKilled(e.getPoints() * level);
				}
				else // GAME OVER
				{
					c.setInGame(VIEW_GO);
				}	
			}
		}
		
		for (IPowerUp pu : powerUps) 
		{
			// A power-up is dropped only when it is both inactive and invisible. Active ones stay
			// listed so rendering and incLevel still see them.
			if(!pu.isActive() && !pu.isVisible())
				powerUps.remove(pu);	
			else if(pu.isVisible() && !pu.isActive())
			{
				if(pointsDistance(ship.getXCenter(), ship.getYCenter(), pu.getXCenter(), pu.getYCenter()) < BOUNDS_DISTANCE)
				{
					startExplosion(pu.getXCenter(), pu.getYCenter(), pu.getColor());
					pu.startPower();
				}
			}
		}
	}

	/**Renderiza el frame en el que se muestran los datos del nivel, puntos y power-up activo mientras el jugador se encuentra jugando*/
	public void renderInterface(Graphics2D g2d)
	{
		for (IStar s : stars) 
			s.render(g2d);
		
		// Active power-ups are drawn here. Render draws only the inactive ones.
		for (IPowerUp pu : powerUps)
			if(pu.isActive())
				pu.render(g2d);
		
		g2d.setStroke(STROKE_1);
		g2d.setFont(FONT_3);
		g2d.setPaint(BOARD_INTERFACE_COLOR);
		
		g2d.drawString("Fire: " + ship.getFireRate(), 20, 20);
		g2d.drawString("Speed: " + ship.getSpeed(), 100, 20);
		
		g2d.drawString("Level: " + level, FRAME_WIDTH / 2 - 140, 20);
		g2d.drawRect(FRAME_WIDTH / 2 - 60, 5, 100, 20);
		// enemyKilled runs from 0 to 20 * level, so 5 * enemyKilled / level fills 0 to 100 px,
		// matching the frame. For example, level 2 with 20 kills gives 50 px.
		g2d.fillRect(FRAME_WIDTH / 2 - 60, 5, 5 * enemyKilled / level, 20);
		g2d.drawString("Points: " + points, FRAME_WIDTH / 2 + 50, 20);
	}

	/**Renderiza el frame en el que se muestran todos los objetos del juego mientras el jugador se encuentra jugando*/
	public void render(Graphics2D g2d) 
	{
		// Collisions are resolved before anything is drawn for this frame.
		checkCollisions();
		
		// Everything after this is drawn in board coordinates. The cursor is drawn here too, which
		// is why moveCamera moves it along with the camera.
		g2d.translate(-camX, -camY);
		
		g2d.setStroke(STROKE_1);
		g2d.setPaint(BOARD_RECTANGLES_COLOR);
		
		// Background grid every 50 px across the board.
		for (int i = 50; i < BOARD_HEIGHT; i += 50)
			g2d.drawLine(0, i, BOARD_WIDTH, i);
		
		for (int i = 50; i < BOARD_WIDTH; i += 50)
			g2d.drawLine(i, 0, i, BOARD_HEIGHT);
		
		Rectangle rect = new Rectangle(0, 0, BOARD_WIDTH, BOARD_HEIGHT);
		// A thick colored border with a thin white line over it gives an outlined edge.
		g2d.setStroke(STROKE_3);
		g2d.setPaint(BOARD_COLOR);
		g2d.draw(rect);
		g2d.setStroke(STROKE_1);
		g2d.setPaint(Color.white);
		g2d.draw(rect);
		
		for (IEnemyGenerator eg : enemyGenerators) 
			eg.render(g2d);
		
		ship.render(g2d);
		
		for (IEnemy enemy : enemies) 
			enemy.render(g2d);
		
		for (IPowerUp pu : powerUps)
			if(!pu.isActive())
				pu.render(g2d);
		
		for (IMissile m : missiles) 
			m.render(g2d);

		for (IParticle p : particles)
			p.render(g2d);
		
		c.getMI().render(g2d);
	}

	/**Añade una partícula a la lista de partículas*/
	public void addParticle(Particle p) 
	{
		particles.add(p);
	}

	/**Añade un enemigo a la lista de enemigos*/
	public void addEnemy(double xCenter, double yCenter) 
	{
		// Weights out of 28: Enemy3 3, Enemy2 5, Enemy1 20.
		int val = R.nextInt(ENEMY_1_CHANCE + ENEMY_2_CHANCE + ENEMY_3_CHANCE);
		if (val < ENEMY_3_CHANCE)
			enemies.add(new Enemy3(xCenter, yCenter));
		else if (val >= ENEMY_3_CHANCE && val < ENEMY_3_CHANCE + ENEMY_2_CHANCE)
			enemies.add(new Enemy2(xCenter, yCenter));
		else
			enemies.add(new Enemy1(xCenter, yCenter));
	}

	/**Añade un misil a la lista de misiles*/
	public void addMissile(double xCenter, double yCenter, int pos)
	{
		missiles.add(new Missile(c, xCenter, yCenter, pos));
	}
	
	/**Añade un power-up a la lista de power-ups*/
	public void addPowerUp(double xCenter, double yCenter)
	{
		// Either power-up with even chance.
		if (R.nextInt(POWER_UP_1_CHANCE + POWER_UP_2_CHANCE) < POWER_UP_1_CHANCE)
			powerUps.add(new PowerUp1(c, xCenter, yCenter));
		else
			powerUps.add(new PowerUp2(c, xCenter, yCenter));
	}

	/**Incrementa el nivel y actualiza la velocidad de disparo de la nave*/
	public void incLevel()
	{
		level++;
		setShipFireRate(ship.getFireRateForLevel());
		// While a PowerUp1 is active, the new level's rate is halved. For example, level 3 gives
		// 20, then 10.
		for (IPowerUp p : powerUps) 
			if(p instanceof PowerUp1 && p.isActive())
				setShipFireRate(ship.getFireRateForLevel() / 2);
	}

	/**Incrementa la cantidad de enemigos matados y los puntos del jugador*/
	public void incEnemyKilled(int val) 
	{
		// The kill that arrives once the counter reaches 20 * level raises the level and resets
		// the counter instead of counting. So level 1 needs 21 kills.
		if (enemyKilled < (ENEMIES_FOR_LEVEL * level))
			enemyKilled++;
		else
		{
			enemyKilled = 0;
			incLevel();
		}
		points += val;
	}

	/**Mueve todos los objetos del juego, incluyendo a la nave y a los enemigos*/
	public void moveEntity() 
	{
		// Entities move only while the in-game state is 0.
		if (c.getInGame() == VIEW_IN_GAME) 
		{
			// Move runs before rotate because rotate reads the direction move just set, including
			// axes zeroed at a wall.
			ship.move();
			ship.rotate();
			for (IMissile m : missiles)
				m.move();
			for (IEnemy e : enemies)
				e.move();
			for (IPowerUp pu : powerUps)
				pu.move();
			for (IParticle p : particles)
				p.move();
		}
	}

	public IShip getShip() 
	{
		return this.ship;
	}
	public CopyOnWriteArrayList<IParticle> getParticles() 
	{
		return this.particles;
	}
	public CopyOnWriteArrayList<IStar> getStars() 
	{
		return this.stars;
	}
	public CopyOnWriteArrayList<IEnemy> getEnemies() 
	{
		return this.enemies;
	}
	public CopyOnWriteArrayList<IPowerUp> getPowerUps() 
	{
		return this.powerUps;
	}
	public CopyOnWriteArrayList<IMissile> getMissiles() 
	{
		return this.missiles;
	}
	public CopyOnWriteArrayList<IEnemyGenerator> getEnemyGenerators() 
	{
		return this.enemyGenerators;
	}
	public int getLevel() 
	{
		return this.level;
	}
	public int getPoints() 
	{
		return this.points;
	}
	public double getCamX() 
	{
		return this.camX;
	}
	public double getCamY() 
	{
		return this.camY;
	}
	
	public void moveCamera(double deltaX, double deltaY) 
	{
		this.camX += deltaX;
		this.camY += deltaY;
		// The cursor shifts with the camera so it stays in place relative to the screen.
		c.getMI().move(deltaX, deltaY);
	}
	public void setShipFireRate(int fireRate) 
	{
		ship.setFireRate(fireRate);
	}
}
