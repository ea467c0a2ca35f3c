/*
 * Runs a single-screen libGDX game as a two-level state machine. state selects menu, running,
 * paused or game over. While running, runningState steps through intro, day, dusk, night, dawn and
 * closing credits, and timeoftheday is the clock of the current phase. render calls update, which
 * sets music volumes and dispatches to one update method per state, then draws the background and
 * that state's layer in one batch pass. An anonymous InputAdapter only records the touch point and
 * the touching/touched flags, or starts jumps; the update methods read and clear those flags.
 * reset() returns a run to its start.
 */
package com.zenvevik.gof;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.viewport.FillViewport;

public class GameScreen extends ScreenAdapter {
	/**
	 * Values of runningState. updateGameRunning moves DAYTIME_GAMEPLAY to DAY_TO_NIGHT to
	 * NIGHTTIME_GAMEPLAY. From night it goes to NIGHT_TO_DAY and back to daytime, or to THE_END
	 * when night ends with day at 10 or more.
	 */
	public static final int INTRO_ANIM = 0;
	public static final int DAYTIME_GAMEPLAY = 1;
	public static final int DAY_TO_NIGHT = 2;
	public static final int NIGHTTIME_GAMEPLAY = 3;
	public static final int NIGHT_TO_DAY = 4;
	public static final int THE_END = 5;
	/**
	 * Seconds spent in the current phase. Every phase change sets it back to 0, and the game-over
	 * screen keeps adding to it as its own timer. day becomes 1 when the first daytime music
	 * starts and rises by one in every night-to-day phase.
	 */
	public static float timeoftheday = 0;
	public static int day = 0;

	/**
	 * Values of state. Only GAME_RUNNING lets key presses and touches start jumps. Only
	 * GAME_MAINMENU and GAME_RUNNING advance the clouds, background fades and birds.
	 */
	static final int GAME_MAINMENU = 0;
	static final int GAME_RUNNING = 1;
	static final int GAME_PAUSED = 2;
	static final int GAME_OVER = 3;
	
	public static final float WORLD_WIDTH = 240;
	public static final float WORLD_HEIGHT = 427;
	/**
	 * Points per collected woman in the score total; each dog adds a flat 5 instead.
	 */
	public final static int womenScore = 10;
	
	GoF game;
	/**
	 * Best total so far, loaded from preferences with -1 when none is stored. score and catScore
	 * are raw counters that the total divides by 100, as integers, before use.
	 */
	public static int highscore;
	public static int score, catScore;
	
	/**
	 * Set the first time the running total passes highscore in a run. It triggers the plane
	 * fly-by, and it decides whether the end of the run stores and submits the total.
	 */
	boolean beatScore;
	static int state; // main menu, game running, game paused, game over
	public static int runningState; // intro animation, daytime, day to night
										// transition, night time, night to day
										// transition, the end
	Level level;
	/**
	 * Last pointer-0 position in world units, written by touchDown and touchUp. Every button hit
	 * test reads it, so a release is judged where the finger lifted.
	 */
	Vector2 touch;
	OrthographicCamera cam;
	FillViewport viewport;
	Bird[] passaros;
	boolean spawnBird, helpOn;
	Sprite[] nuvens;
	float[] nuvemSpeed;
	static Sprite fundoDia, fundoTarde, fundoNoite;
	/**
	 * Length in seconds of each background cross-fade. The intro divides by fadeDuration - 0.2, so
	 * the day layer reaches full opacity 0.2 s early.
	 */
	float fadeDuration = 2;
	static Sprite[] meters, girls, days;
	/**
	 * Length in seconds of the current day or night phase. It is set when that phase's music
	 * starts: 47 for the first day, 56 for later days, 63 for nights.
	 */
	static float dayDuration;
	/**
	 * Guards the score write so it happens at most once per run, whether the run ends in THE_END
	 * or on the game-over screen; reset clears it.
	 */
	boolean submitedscore;

	float fadeTime = 0, vidroTime;
	boolean fading = false, rising = true, glassbreak = false;
	/**
	 * touching is true while pointer 0 is down. touched is set on lift and cleared by whichever
	 * update method consumes it as a release.
	 */
	boolean touching = false, touched = false;
	Sprite vidro;

	/**
	 * Set when the pause screen pauses music. The next running frame resumes the track at its end
	 * and clears the flag. Until then, the dusk and dawn phases won't start their jingle.
	 */
	boolean musicPaused = false;
	/**
	 * The track currently owned by the run, so pause, replay and game over act on whichever tune
	 * is playing.
	 */
	Music music;

	Plane aviao;
	John john;
	TextureRegion giroflexFrame;
	Vector2 giroflexPos;
	Sprite globo;
	/**
	 * A jump asked for while John is still in the air is kept here. updateGameRunning fires it
	 * once the current jump ends.
	 */
	boolean secondjump;
	Vector2 secondjumpVec;
	

	public GameScreen(final GoF game) {
		this.game = game;
		// day is static, so it is zeroed here to clear any value left from an earlier run of this
		// screen.
		day = 0;
		helpOn = false;
		
		
		// Initialization of preferences
		if (Settings.prefs == null) {
			Settings.prefs = Gdx.app.getPreferences("Preferences");
			highscore = Settings.prefs.getInteger("highscore",-1);
			
			Settings.itsNighttime = Settings.prefs.getBoolean("itsNighttime", false); 
			Settings.wrongAudience = Settings.prefs.getBoolean("wrongAudience",false);
			Settings.notVirgins = Settings.prefs.getBoolean("notVirgins",false);
			Settings.johnDoe = Settings.prefs.getBoolean("johnDoe",false);
			Settings.catsVdogs = Settings.prefs.getBoolean("catsVdogs", false);
			Settings.iWillSurvive = Settings.prefs.getBoolean("iWillSurvive",false);
			
			
			Settings.soundEnabled = Settings.prefs.getBoolean("soundON",
					true);
			Settings.musicEnabled = Settings.prefs.getBoolean("musicON",
					true);
		}
		else
		{
			Settings.soundEnabled = Settings.prefs.getBoolean("soundON",
					true);
			Settings.musicEnabled = Settings.prefs.getBoolean("musicON",
					true);
		}
		beatScore = false;
		
		secondjump = false;
		secondjumpVec = new Vector2();
		
		level = new Level();
		state = GAME_MAINMENU;
		runningState = INTRO_ANIM;
		touch = new Vector2(0, 0);
		cam = new OrthographicCamera();
		cam.position.set(WORLD_WIDTH / 2, WORLD_HEIGHT / 2, 0);
		viewport = new FillViewport(WORLD_WIDTH, WORLD_HEIGHT, cam);
		touched = false;
		dayDuration = 0;
		timeoftheday = 0;
		score = 0;
		catScore = 0;
		// Eight score digits, three women digits and two day digits all start as zero sprites at
		// 35% scale. days[1] then gets the one texture, so the HUD starts at day 01.
		meters = new Sprite[8];
		for (int i = 0; i < meters.length; i++) {
			meters[i] = new Sprite(Assets.zero);
			meters[i].setScale(0.35f);
		}
		girls = new Sprite[3];
		for (int i = 0; i < girls.length; i++) {
			girls[i] = new Sprite(Assets.zeroMenor);
			girls[i].setScale(0.35f);
		}
		days = new Sprite[2];
		for (int i = 0; i < days.length; i++) {
			days[i] = new Sprite(Assets.zeroMenor);
			days[i].setScale(0.35f);
		}
		days[1].setTexture(Assets.umMenor.getTexture());

		// Five birds form one flock; updateBirds replaces all five once the whole flock has flown
		// off.
		passaros = new Bird[5];
		passaros[0] = new Bird();
		passaros[1] = new Bird();
		passaros[2] = new Bird();
		passaros[3] = new Bird();
		passaros[4] = new Bird();
		spawnBird = false;
		aviao = null;
		nuvens = new Sprite[3];
		nuvemSpeed = new float[3];

		// Handlers here only record position and flags or start jumps. Menu and overlay buttons
		// act later, in the update methods of the next frame.
		Gdx.input.setInputProcessor(new InputAdapter() {
			@Override
			public boolean keyDown(int keycode) {
				Vector2 keyControl = new Vector2();
				// Arrow keys give john.jump a point the way a touch would: x 400 lies right of the
				// 240-wide world. While a jump is under way, the key instead buffers a second jump
				// with x 123.
				if(keycode == Keys.RIGHT && state == GAME_RUNNING)
				{
					keyControl.set(400f, 0);
					if (john.jump == false) {
						john.jump(keyControl);
					} else {
						// A buffered jump is accepted only near the end of the current hop: within
						// 10 units of the column position John is moving toward. That position is
						// chosen by posX and, in the middle, by flipped. With posX -1, a press
						// counts only while position.x is below positions[0] + 10.
						int pixelsAntecipation = 10;
						GameScreen.this.secondjumpVec.set(123f, 0);
						
						if (john.posX == -1) {
							if (john.position.x < john.positions[0]
									+ pixelsAntecipation)
								GameScreen.this.secondjump = true;
						} else if (john.posX == 0) {
							if (john.flipped) {
								if (john.position.x < john.positions[1]
										+ pixelsAntecipation)
									GameScreen.this.secondjump = true;
							} else {
								if (john.position.x > john.positions[2]
										- pixelsAntecipation)
									GameScreen.this.secondjump = true;
							}	
						} else if (john.posX == 1) {
							if (john.position.x > john.positions[3]
									- pixelsAntecipation)
								GameScreen.this.secondjump = true;
						}
					}
				}
				else if (keycode == Keys.LEFT && state == GAME_RUNNING)
				{
					
					// The left key mirrors the right key, using x 1 for a fresh jump and 113 for a
					// buffered one, with the same acceptance window.
					keyControl.set(1f, 0);
					if (john.jump == false) {
						john.jump(keyControl);
					} else {
						int pixelsAntecipation = 10;
						GameScreen.this.secondjumpVec.set(113f, 0);
						
						if (john.posX == -1) {
							if (john.position.x < john.positions[0]
									+ pixelsAntecipation)
								GameScreen.this.secondjump = true;
						} else if (john.posX == 0) {
							if (john.flipped) {
								if (john.position.x < john.positions[1]
										+ pixelsAntecipation)
									GameScreen.this.secondjump = true;
							} else {
								if (john.position.x > john.positions[2]
										- pixelsAntecipation)
									GameScreen.this.secondjump = true;
							}	
						} else if (john.posX == 1) {
							if (john.position.x > john.positions[3]
									- pixelsAntecipation)
								GameScreen.this.secondjump = true;
						}
					}
				}				
				return true;
			}
			
			@Override
			public boolean touchDown(int x, int y, int pointer, int button) {
				// Only the first pointer counts; touches from other fingers are ignored by both
				// handlers.
				if (pointer == 0) {
					// unproject converts screen pixels to world units through the FillViewport, so
					// y grows upward and 362.95 is a world height.
					touch = viewport.unproject(new Vector2(x, y));
					touching = true;
					touched = false;

					// Touches above y = 362.95 (the top HUD strip with the pause button) never
					// start or buffer a jump, and neither do touches while the game is not running.
					if (touch.y < 362.95f && state == GAME_RUNNING && (john.jump==false)) {
						john.jump(touch);
					}
					else if (touch.y < 362.95f && state == GAME_RUNNING && john.jump)
					{
						int pixelsAntecipation = 10;
						// The touch point is copied into secondjumpVec, so later touches don't
						// move it; the timing window below decides whether it is kept.
						GameScreen.this.secondjumpVec.set(touch);
						
						if (john.posX == -1) {
							if (john.position.x < john.positions[0]
									+ pixelsAntecipation)
								GameScreen.this.secondjump = true;
						} else if (john.posX == 0) {
							if (john.flipped) {
								if (john.position.x < john.positions[1]
										+ pixelsAntecipation)
									GameScreen.this.secondjump = true;
							} else {
								if (john.position.x > john.positions[2]
										- pixelsAntecipation)
									GameScreen.this.secondjump = true;
							}	
						} else if (john.posX == 1) {
							if (john.position.x > john.positions[3]
									- pixelsAntecipation)
								GameScreen.this.secondjump = true;
						}
					}
				}
				return true;
			}

			@Override
			public boolean touchUp(int x, int y, int pointer, int button) {
				if (pointer == 0) {
					// The lift position overwrites touch, so a button fires only if the finger is
					// still over it on release.
					touch = viewport.unproject(new Vector2(x, y));
					touching = false;
					touched = true;
				}
				return true;
			}
		});
		// Order matters: initBackground fills the nuvens array allocated above, and initGame reads
		// the viewport built above.
		initBackground();
		initMenus();
		initGame();
	}

	void initBackground() {
		// MathUtils.random(1) returns 0 or 1 inclusive, so each run picks one of two background
		// sets with equal odds. reset calls this again for every new run.
		int rand = MathUtils.random(1);
		switch (rand) {
		case 0:
			fundoDia = new Sprite(Assets.fundoDia);
			fundoTarde = new Sprite(Assets.fundoTarde);
			fundoNoite = new Sprite(Assets.fundoNoite);
			break;
		case 1:
			fundoDia = new Sprite(Assets.parisDia);
			fundoTarde = new Sprite(Assets.parisTarde);
			fundoNoite = new Sprite(Assets.parisNoite);
			break;
		default:
			break;
		}
		fundoNoite.setSize(WORLD_WIDTH, WORLD_HEIGHT);
		fundoNoite.setCenter(WORLD_WIDTH / 2, WORLD_HEIGHT / 2);
		fundoTarde.setSize(WORLD_WIDTH, WORLD_HEIGHT);
		fundoTarde.setCenter(WORLD_WIDTH / 2, WORLD_HEIGHT / 2);
		fundoDia.setSize(WORLD_WIDTH, WORLD_HEIGHT);
		fundoDia.setCenter(WORLD_WIDTH / 2, WORLD_HEIGHT / 2);
		// The layers are drawn night, afternoon, day, so the alpha of the upper two decides what
		// shows. A run opens on the afternoon layer, with the day layer hidden until the intro
		// fades it in.
		fundoDia.setAlpha(0);
		fundoTarde.setAlpha(1);
		fundoNoite.setAlpha(1);
		nuvens[0] = new Sprite(Assets.nuvem);
		nuvens[1] = new Sprite(Assets.nuvem);
		nuvens[2] = new Sprite(Assets.nuvem);
		// Each cloud gets its own speed of 1–3 units/s and its own band: x 0–72, 84–156, 144–216,
		// with y bands stepping down by 42.7, so they don't start stacked.
		nuvemSpeed[0] = MathUtils.random(1f, 3f);
		nuvemSpeed[1] = MathUtils.random(1f, 3f);
		nuvemSpeed[2] = MathUtils.random(1f, 3f);
		float randX = MathUtils.random(0f, 72f);
		float randY = MathUtils.random(384.3f, 427f);
		nuvens[0].setCenter(randX, randY);
		randX = MathUtils.random(84f, 156f);
		randY = MathUtils.random(341.6f, 384.3f);
		nuvens[1].setCenter(randX, randY);
		randX = MathUtils.random(144f, 216f);
		randY = MathUtils.random(298.9f, 341.6f);
		nuvens[2].setCenter(randX, randY);
	}

	void initMenus() {
		Assets.helpOverlay.setCenter(WORLD_WIDTH / 2, WORLD_HEIGHT / 2);
		Assets.credits1.setCenter(WORLD_WIDTH / 2, WORLD_HEIGHT / 2);
		Assets.credits2.setCenter(WORLD_WIDTH / 2, WORLD_HEIGHT / 2);
		Assets.credits3.setCenter(WORLD_WIDTH / 2, WORLD_HEIGHT / 2);
		Assets.end.setCenter(WORLD_WIDTH / 2, WORLD_HEIGHT / 2);
		
		Assets.credits1.setAlpha(0);
		Assets.credits2.setAlpha(0);
		Assets.credits3.setAlpha(0);
		Assets.end.setAlpha(0);
		
		Assets.playbutton.setScale(2.0f);
		Assets.playbutton.setCenter(WORLD_WIDTH / 2, WORLD_HEIGHT / 2 - 42.7f);
		Assets.playbuttonPressed.setScale(2.0f);
		Assets.playbuttonPressed.setCenter(WORLD_WIDTH / 2, WORLD_HEIGHT / 2 - 42.7f);
		// Rows sit below the play button by twice a button height. Sprite.getHeight ignores
		// setScale, so the spacing uses unscaled heights, while hit tests through
		// getBoundingRectangle cover the 2x drawn size.
		float rowHeightFactor = 2f;
		
		Assets.helpbutton.setScale(2.0f);
		Assets.helpbutton.setCenter(192f, Assets.playbuttonPressed.getY()
				- Assets.sound1button.getHeight() * rowHeightFactor);
		Assets.helpbuttonPressed.setScale(2.0f);
		Assets.helpbuttonPressed.setCenter(192f, Assets.playbuttonPressed.getY()
				- Assets.sound1button.getHeight() * rowHeightFactor);
		Assets.leaderboardbutton.setScale(2.0f);
		Assets.leaderboardbutton.setCenter(48f, Assets.playbuttonPressed.getY()
				- Assets.sound1button.getHeight() * rowHeightFactor);
		Assets.leaderboardbuttonPressed.setScale(2.0f);
		Assets.leaderboardbuttonPressed.setCenter(48f, Assets.playbuttonPressed
				.getY() - Assets.sound1button.getHeight() * rowHeightFactor);
		
		// The menu sound button has six sprites, pressed and unpressed for three modes, all
		// centered on one spot. drawMainMenu picks one by soundButtonState, and updateMainMenu
		// hit-tests only sound1off for all of them.
		MainMenu.sound1off = new Sprite(Assets.sound1mortebutton);
		MainMenu.sound1off.setScale(2.0f);
		MainMenu.sound1off.setCenter(WORLD_WIDTH / 2,
				Assets.playbuttonPressed.getY()
						- Assets.sound1mortebutton.getHeight() * rowHeightFactor);
		MainMenu.sound2off = new Sprite(Assets.sound2mortebutton);
		MainMenu.sound2off.setScale(2.0f);
		MainMenu.sound2off.setCenter(WORLD_WIDTH / 2,
				Assets.playbuttonPressed.getY()
						- Assets.sound1mortebutton.getHeight() * rowHeightFactor);
		MainMenu.sound3off = new Sprite(Assets.sound3mortebutton);
		MainMenu.sound3off.setScale(2.0f);
		MainMenu.sound3off.setCenter(WORLD_WIDTH / 2,
				Assets.playbuttonPressed.getY()
						- Assets.sound1mortebutton.getHeight() * rowHeightFactor);
		MainMenu.sound1on = new Sprite(Assets.sound1mortebuttonPressed);
		MainMenu.sound1on.setScale(2.0f);
		MainMenu.sound1on.setCenter(WORLD_WIDTH / 2,
				Assets.playbuttonPressed.getY()
						- Assets.sound1mortebutton.getHeight() * rowHeightFactor);
		MainMenu.sound2on = new Sprite(Assets.sound2mortebuttonPressed);
		MainMenu.sound2on.setScale(2.0f);
		MainMenu.sound2on.setCenter(WORLD_WIDTH / 2,
				Assets.playbuttonPressed.getY()
						- Assets.sound1mortebutton.getHeight() * rowHeightFactor);
		MainMenu.sound3on = new Sprite(Assets.sound3mortebuttonPressed);
		MainMenu.sound3on.setScale(2.0f);
		MainMenu.sound3on.setCenter(WORLD_WIDTH / 2,
				Assets.playbuttonPressed.getY()
						- Assets.sound1mortebutton.getHeight() * rowHeightFactor);
		
		// The menu tune loops until play is pressed; the phase tunes set below play once.
		Assets.intro.setLooping(true);
		
		// The three-way sound button follows the two flags. A stored combination of music on and
		// sound off matches no branch and leaves the previous state.
		if (Settings.soundEnabled && Settings.musicEnabled)
			MainMenu.soundButtonState = MainMenu.FX_N_MUSIC;
		else if (Settings.soundEnabled && !Settings.musicEnabled)
			MainMenu.soundButtonState = MainMenu.FX_ONLY;
		else if (!Settings.soundEnabled && !Settings.musicEnabled)
			MainMenu.soundButtonState = MainMenu.MUTED;

		Assets.pauseBack.setCenter(WORLD_WIDTH / 2, WORLD_HEIGHT / 2);
		Assets.gameoverBack.setCenter(WORLD_WIDTH / 2, WORLD_HEIGHT / 2);
		Assets.scoreText.setCenter(WORLD_WIDTH / 2, WORLD_HEIGHT / 2 + 42.7f);
		Assets.bestText.setCenter(48f * 0.75f, 192.15f);

		// Pause and game-over buttons chain downward: replay sits 1.7 heights below continue, and
		// the home, leaderboard and sound buttons share the next row.
		Assets.continuebutton.setScale(2.0f);
		Assets.continuebutton.setCenter(WORLD_WIDTH / 2, 200.69f);
		Assets.continuebuttonPressed.setScale(2.0f);
		Assets.continuebuttonPressed.setCenter(WORLD_WIDTH / 2, 204.95999f);
		Assets.replaybutton.setScale(2.0f);
		Assets.replaybutton.setCenter(WORLD_WIDTH / 2, Assets.continuebutton
				.getY() - Assets.replaybutton.getHeight() * 1.7f);
		Assets.replaybuttonPressed.setScale(2.0f);
		Assets.replaybuttonPressed.setCenter(WORLD_WIDTH / 2,
				Assets.continuebutton.getY() - Assets.replaybutton.getHeight()
						* 1.7f);
		Assets.homebigbutton.setScale(2.0f);
		Assets.homebigbutton.setCenter(69.6f, Assets.replaybutton.getY()
				- Assets.homebigbutton.getHeight() * rowHeightFactor);
		Assets.homebigbuttonPressed.setScale(2.0f);
		Assets.homebigbuttonPressed.setCenter(69.6f, Assets.replaybutton
				.getY() - Assets.homebigbutton.getHeight() * rowHeightFactor);
		Assets.sound1button.setScale(2.0f);
		Assets.sound1button.setCenter(170.4f, Assets.replaybutton.getY()
				- Assets.sound1button.getHeight() * rowHeightFactor);
		Assets.sound2button.setScale(2.0f);
		Assets.sound2button.setCenter(170.4f, Assets.replaybutton.getY()
				- Assets.sound1button.getHeight() * rowHeightFactor);
		Assets.sound3button.setScale(2.0f);
		Assets.sound3button.setCenter(170.4f, Assets.replaybutton.getY()
				- Assets.sound1button.getHeight() * rowHeightFactor);
		Assets.sound1buttonPressed.setScale(2.0f);
		Assets.sound1buttonPressed.setCenter(170.4f, Assets.replaybutton
				.getY() - Assets.sound1mortebutton.getHeight() * rowHeightFactor);
		Assets.sound2buttonPressed.setScale(2.0f);
		Assets.sound2buttonPressed.setCenter(170.4f, Assets.replaybutton
				.getY() - Assets.sound1mortebutton.getHeight() * rowHeightFactor);
		Assets.sound3buttonPressed.setScale(2.0f);
		Assets.sound3buttonPressed.setCenter(170.4f, Assets.replaybutton
				.getY() - Assets.sound1mortebutton.getHeight() * rowHeightFactor);
		Assets.homebutton.setScale(2.0f);
		Assets.homebutton.setCenter(48f, Assets.replaybutton.getY()
				- Assets.homebigbutton.getHeight() * rowHeightFactor);
		Assets.homebuttonPressed.setScale(2.0f);
		Assets.homebuttonPressed.setCenter(48f, Assets.replaybutton.getY()
				- Assets.homebigbutton.getHeight() * rowHeightFactor);
		Assets.leaderboardmortebutton.setScale(2.0f);
		Assets.leaderboardmortebutton.setCenter(120f, Assets.replaybutton.getY()
				- Assets.homebigbutton.getHeight() * rowHeightFactor);
		Assets.leaderboardmortebuttonPressed.setScale(2.0f);
		Assets.leaderboardmortebuttonPressed.setCenter(120f, Assets.replaybutton
				.getY() - Assets.homebigbutton.getHeight() * rowHeightFactor);
		Assets.sound1mortebutton.setScale(2.0f);
		Assets.sound1mortebutton.setCenter(192f, Assets.replaybutton.getY()
				- Assets.sound1mortebutton.getHeight() * rowHeightFactor);
		Assets.sound2mortebutton.setScale(2.0f);
		Assets.sound2mortebutton.setCenter(192f, Assets.replaybutton.getY()
				- Assets.sound1mortebutton.getHeight() * rowHeightFactor);
		Assets.sound3mortebutton.setScale(2.0f);
		Assets.sound3mortebutton.setCenter(192f, Assets.replaybutton.getY()
				- Assets.sound1mortebutton.getHeight() * rowHeightFactor);
		Assets.sound1mortebuttonPressed.setScale(2.0f);
		Assets.sound1mortebuttonPressed.setCenter(192f, Assets.replaybutton.getY()
				- Assets.sound1mortebutton.getHeight() * rowHeightFactor);
		Assets.sound2mortebuttonPressed.setScale(2.0f);
		Assets.sound2mortebuttonPressed.setCenter(192f, Assets.replaybutton.getY()
				- Assets.sound1mortebutton.getHeight() * rowHeightFactor);
		Assets.sound3mortebuttonPressed.setScale(2.0f);
		Assets.sound3mortebuttonPressed.setCenter(192f, Assets.replaybutton.getY()
				- Assets.sound1mortebutton.getHeight() * rowHeightFactor);
	}

	void initGame() {

		// giroflexFrame and giroflexPos hold the dawn animation's current frame and draw spot;
		// NIGHT_TO_DAY rewrites both each frame.
		giroflexFrame = Assets.giroflexAnim.getKeyFrame(0, true);
		giroflexPos = new Vector2(WORLD_WIDTH / 2 - giroflexFrame.getRegionWidth() / 2,
				viewport.getScreenY() - giroflexFrame.getRegionHeight());
		vidro = new Sprite(Assets.vidro00);
		Assets.lights.setCenter(-Assets.lights.getWidth() / 2 + WORLD_WIDTH, WORLD_HEIGHT / 2);
		Assets.lights.setAlpha(0);
		// h and v are the right and top edges of the viewport in window pixels; below a 16:9
		// height-to-width ratio the world is cropped top and bottom. For example, with screen
		// width 1080, screen height 1921.5 and screenY -160.75: v is 1760.75, v/h is 1.63,
		// viewheight is 427/1921.5 × 1760.75 ≈ 391.3, and offsetY ≈ 35.7. That is the world height
		// hidden above the top edge. The same calculation recurs wherever a sprite must track the
		// visible top.
		float h = viewport.getScreenWidth() + viewport.getScreenX();
		float v = viewport.getScreenHeight() + viewport.getScreenY();
		float offsetY = 0;

		if (v / h < 16f / 9) {
			float viewheight = (WORLD_HEIGHT / viewport
					.getScreenHeight()) * v;
			offsetY = WORLD_HEIGHT - viewheight;
		}
		globo = new Sprite(Assets.globo1);
		// The globe starts with its bottom one globe height above the visible top, out of sight
		// until dusk moves it.
		globo.setPosition(WORLD_WIDTH / 2 - globo.getWidth() / 2, WORLD_HEIGHT - offsetY
				+ globo.getHeight());
		Assets.nighttimeText.setScale(0.7f);
		Assets.nighttimeText.setCenter(WORLD_WIDTH / 2, 341.6f);
		Assets.daytimeText.setScale(0.35f);
		Assets.daytimeText.setCenter(WORLD_WIDTH / 2, 341.6f);
		// fundoPreto is a full-world dark overlay kept transparent until dusk; the phase code
		// drives its alpha.
		Assets.fundoPreto.setAlpha(0);
		Assets.fundoPreto.setSize(WORLD_WIDTH, WORLD_HEIGHT);
		Assets.fundoPreto.setCenter(WORLD_WIDTH / 2, WORLD_HEIGHT / 2);
		// Phase tunes play once, and their end is detected with isPlaying; only the closing
		// nightloop repeats.
		Assets.firenointro.setLooping(false);
		Assets.firefull.setLooping(false);
		Assets.nighttime.setLooping(false);
		Assets.daytime.setLooping(false);
		Assets.midnightmadness.setLooping(false);
		Assets.nightloop.setLooping(true);
	
		john = new John();
	}

	public void update(float deltaTime) {
		// Music is muted by volume, not by stopping. Tracks keep running at volume 0, so phase
		// code that tests isPlaying behaves the same with music off. Volumes are reapplied every
		// frame, so a toggle takes effect at once.
		if (Settings.musicEnabled) {
			Assets.intro.setVolume(0.8f);
			Assets.firenointro.setVolume(0.85f);
			Assets.firefull.setVolume(0.95f);
			Assets.nighttime.setVolume(1f);
			Assets.daytime.setVolume(1f);
			Assets.midnightmadness.setVolume(1f);
			Assets.nightloop.setVolume(1f);
			Assets.gameover.setVolume(1f);
		} else {
			Assets.intro.setVolume(0.0f);
			Assets.firenointro.setVolume(0.0f);
			Assets.firefull.setVolume(0.0f);
			Assets.nighttime.setVolume(0.0f);
			Assets.daytime.setVolume(0.0f);
			Assets.midnightmadness.setVolume(0.0f);
			Assets.nightloop.setVolume(0.0f);
			Assets.gameover.setVolume(0.0f);
		}
		// The paused and game-over states skip the background and bird updates, so clouds, fades
		// and birds freeze behind those overlays.
		switch (state) {
		case GAME_MAINMENU:
			updateBackground(deltaTime);
			updateMainMenu(deltaTime);
			updateBirds(deltaTime);
			break;
		case GAME_RUNNING:
			updateBackground(deltaTime);
			updateGameRunning(deltaTime);
			updateBirds(deltaTime);
			break;
		case GAME_PAUSED:
			updateGamePaused(deltaTime);
			break;
		case GAME_OVER:
			updateGameOver(deltaTime);
			break;
		}

	}

	@Override
	public void render(float delta) {
		update(delta);
		// The clear color is red; the full-world background sprites cover it wherever the viewport
		// shows the world.
		Gdx.gl.glClearColor(1, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		game.batch.setProjectionMatrix(cam.combined);
		game.batch.begin();
		// Background layers go first in the single batch pass, then birds, then the state's own
		// layer, so later draws sit on top.
		drawBackground();
		switch (state) {
		case GAME_MAINMENU:
			for (int i = 0; i < 5; i++) {
				passaros[i].draw(game);
			}
			drawMainMenu();
			break;
		case GAME_RUNNING:		
			for (int i = 0; i < 5; i++) {
				passaros[i].draw(game);
			}
			drawGameRunning();
			break;
		case GAME_PAUSED:
			drawGamePaused();
			break;
		case GAME_OVER:
			drawGameOver();
			break;
		}
		game.batch.end();

	}

	public void updateBirds(float deltaTime) {
		// ended starts true and survives only if no bird is visible. On an idle frame a flock
		// starts with chance 0.001, about once per 1000 frames, roughly 17 s at 60 fps. The frame
		// that starts it sets ended false, so the new flock isn't replaced at once.
		boolean ended = true;
		if (spawnBird == false) {
			if (MathUtils.random() < 0.001f) {
				spawnBird = true;
				ended = false;
			}
		} else {
			for (int i = 0; i < 5; i++) {
				passaros[i].update(deltaTime);
				if (passaros[i].isVisible)
					ended = false;
			}
		}
		// When all five birds are gone, fresh Bird objects replace them and spawning goes idle
		// again.
		if (spawnBird && ended) {
			spawnBird = false;
			passaros[0] = new Bird();
			passaros[1] = new Bird();
			passaros[2] = new Bird();
			passaros[3] = new Bird();
			passaros[4] = new Bird();
		}
	}

	public void updateBackground(float deltaTime) {
		for (int i = 0; i < nuvens.length; i++) {
			// Clouds drift right. One that passes x 240 restarts 1–2 cloud widths left of the
			// world at y 256.2–384.3 with a new speed, so every cloud reenters from the left.
			nuvens[i].setX(nuvens[i].getX() + nuvemSpeed[i] * deltaTime);
			if (nuvens[i].getX() > WORLD_WIDTH) {
				nuvens[i].setPosition(-Assets.nuvem.getWidth()
						* (MathUtils.random() + 1), MathUtils.random(
						256.2f, 384.3f));
				nuvemSpeed[i] = MathUtils.random(1f, 3f);
			}

		}

		if (state == GAME_RUNNING) {
			if (runningState == INTRO_ANIM) {

				// During the intro the fade advances only while timeoftheday is inside (0, 1.8).
				// fadeTime therefore climbs to about 1.8 and stays rising. The alpha divides by
				// 1.8, so fadeTime 0.9 gives 0.5 and the day layer ends fully opaque.
				if (timeoftheday > 0
						&& timeoftheday < fadeDuration - 0.2)
					fading = true;
				else
					fading = false;
				if (rising && fading) {
					fadeTime += deltaTime;
					if (fadeTime >= fadeDuration) {
						rising = false;
						fadeTime = fadeDuration;
					}
				} else if (!rising && fading) {
					fadeTime -= deltaTime;
					if (fadeTime < 0) {
						rising = true;
						fadeTime = 0;
					}
				}
				fundoDia.setAlpha(MathUtils.clamp(fadeTime
						/ (fadeDuration - 0.2f), 0, 1));
			} else if (runningState == NIGHT_TO_DAY) {

				if (timeoftheday > 0 && (timeoftheday < fadeDuration || timeoftheday > 10 - fadeDuration))
					fading = true;
				else
					fading = false;
				if (rising && fading) {
					fadeTime += deltaTime;
					if (fadeTime >= fadeDuration) {
						rising = false;
						fadeTime = fadeDuration;
					}
				} else if (!rising && fading) {
					fadeTime -= deltaTime;
					if (fadeTime < 0) {
						rising = true;
						fadeTime = 0;
					}
				}
				// Dawn alphas come straight from timeoftheday, not fadeTime. The afternoon layer
				// returns over 0–2 s (t 1 gives 0.5), and the day layer over 8–10 s (t 9 gives
				// 0.5), finishing as the phase hands over to daytime at 10 s.
				fundoDia.setAlpha(MathUtils.clamp(timeoftheday
						- (10-fadeDuration), 0, fadeDuration)
						/ fadeDuration);
				fundoTarde.setAlpha(MathUtils.clamp(timeoftheday, 0, fadeDuration)
						/ fadeDuration);
			} else if (runningState == DAY_TO_NIGHT) {

				if (timeoftheday > 0 && (timeoftheday < fadeDuration || timeoftheday > 12 - fadeDuration ))
					fading = true;
				else
					fading = false;
				if (rising && fading) {
					fadeTime += deltaTime;
					if (fadeTime >= fadeDuration) {
						rising = false;
						fadeTime = fadeDuration;
					}
				} else if (!rising && fading) {
					fadeTime -= deltaTime;
					if (fadeTime < 0) {
						rising = true;
						fadeTime = 0;
					}
				}
				// The day layer fades out over the first 2 s of dusk: t 0.5 gives (2 - 0.5)/2 =
				// 0.75 and t ≥ 2 gives 0, leaving the afternoon layer in view.
				fundoDia.setAlpha(MathUtils.clamp(fadeDuration-timeoftheday, 0, fadeDuration)
						/ fadeDuration);
			}

			else if (runningState == NIGHTTIME_GAMEPLAY) {
				// Once night begins, the afternoon layer fades out over 2 s, uncovering the night
				// layer beneath it.
				fundoTarde.setAlpha(MathUtils.clamp(fadeDuration-timeoftheday, 0, fadeDuration)
						/ fadeDuration);
			}

			else if (runningState == DAYTIME_GAMEPLAY) {

			}
		}
	}
	public void updateMainMenu(float deltaTime) {

		// A pending lift becomes this frame's release; clearing touched here makes each lift act
		// once.
		boolean released = false;
		if (touched) {
			touched = false;
			released = true;
		}
		if(!Assets.intro.isPlaying())
		{
			Assets.intro.play();
		}
		
		// The logo holds frame 0 for 3 s, plays marcaAnim for 1 s by stateTime, then both timers
		// restart, so it animates once about every 4 s.
		MainMenu.animTime += deltaTime;
		if(MainMenu.animTime > 3)
		{
			MainMenu.stateTime += deltaTime;
			MainMenu.frame = Assets.marcaAnim.getKeyFrame(MainMenu.stateTime,
					false);
			if(MainMenu.stateTime > 1)
			{
				MainMenu.animTime = 0;
				MainMenu.stateTime = 0;
			}
		}
		else
		{
			MainMenu.frame = Assets.marcaAnim.getKeyFrame(0,
					false);
		}
		

		// While the help overlay is up, the buttons are inert and any release closes it.
		if (!helpOn) {
			
			// Every button follows one pattern. While the finger is down over it, it shows
			// pressed; a release over it runs the action; a touch point elsewhere clears the
			// pressed look.
			if (Assets.playbutton.getBoundingRectangle().contains(touch)) {
				if (touching)
					MainMenu.playButtonPressed = true;
				else if (released) {
					if (Settings.soundEnabled)
						Assets.buttonpressfx.play();
					MainMenu.playButtonPressed = false;
					released = false;
					Assets.intro.stop();
					// The HUD is laid out against the world top here; updateUI then shifts it down
					// by the crop offset on every running frame.
					Assets.pausebutton.setPosition(10, 417f - Assets.pausebutton.getHeight());
					Assets.ingamedisplay.setCenter(230f - Assets.ingamedisplay.getWidth()/2,
							417f - Assets.ingamedisplay.getHeight()/2);
					Assets.moeda.setCenter(Assets.ingamedisplay.getX()+27f,
							Assets.ingamedisplay.getY() + Assets.ingamedisplay.getHeight()*0.25f);
					for(int i=0; i< meters.length; i++)
					{
						meters[i].setCenter(Assets.ingamedisplay.getX()+15f + i*Assets.zero.getWidth()*0.4f, 
								Assets.ingamedisplay.getY() + Assets.ingamedisplay.getHeight()*0.7f);
					}
					for(int i=0; i< girls.length; i++)
					{
						girls[i].setCenter(Assets.ingamedisplay.getX()+45f + i*Assets.zeroMenor.getWidth()*0.4f,
								Assets.ingamedisplay.getY() + Assets.ingamedisplay.getHeight()*0.25f);
					}
					for(int i=0; i< days.length; i++)
					{
						days[i].setCenter(Assets.ingamedisplay.getX()+87f + i*Assets.zeroMenor.getWidth()*0.4f,
								Assets.ingamedisplay.getY() + Assets.ingamedisplay.getHeight()*0.25f);
					}
					state = GAME_RUNNING;
					fading = true;
				}
			} else {

				MainMenu.playButtonPressed = false;
			}
			
			if (MainMenu.sound1off.getBoundingRectangle().contains(touch)) {
				if (touching)
					MainMenu.soundButtonPressed = true;
				else if (released) {
					if (Settings.soundEnabled)
						Assets.buttonpressfx.play();
					MainMenu.soundButtonPressed = false;
					released = false;
					// The sound mode cycles through three values, with modulo 3 keeping it in
					// range. Both flags are written to preferences as musicON and soundON, so the
					// next launch restores the mode.
					MainMenu.soundButtonState = (MainMenu.soundButtonState + 1) % 3;
					switch (MainMenu.soundButtonState) {
					case MainMenu.FX_N_MUSIC:
						Settings.musicEnabled = true;
						Settings.soundEnabled = true;
						break;
					case MainMenu.FX_ONLY:
						Settings.musicEnabled = false;
						Settings.soundEnabled = true;
						break;
					case MainMenu.MUTED:
						Settings.musicEnabled = false;
						Settings.soundEnabled = false;
						break;
					}
					Settings.prefs.putBoolean("musicON",
							Settings.musicEnabled);
					Settings.prefs.flush();
					Settings.prefs
							.putBoolean("soundON", Settings.soundEnabled);
					Settings.prefs.flush();
				}
			} else {

				MainMenu.soundButtonPressed = false;
			}
			if (Assets.leaderboardbutton.getBoundingRectangle().contains(touch)) {
				if (touching)
					MainMenu.leaderboardButtonPressed = true;
				else if (released) {
					if (Settings.soundEnabled)
						Assets.buttonpressfx.play();
					MainMenu.leaderboardButtonPressed = false;
					released = false;
					// When not signed in to the games service, the connect-and-show call is used,
					// so one press still leads to the leaderboard.
					if (game.actionResolver.getSignedInGPGS()) {
						game.actionResolver.getLeaderboardGPGS();						
					} else {
						game.actionResolver.connectAndGetLeaderboardGPGS();
					}
				}
			} else {

				MainMenu.leaderboardButtonPressed = false;
			}
			
			if (Assets.helpbutton.getBoundingRectangle().contains(touch)) {
				if (touching)
					MainMenu.helpButtonPressed = true;
				else if (released) {
					if (Settings.soundEnabled)
						Assets.buttonpressfx.play();
					MainMenu.helpButtonPressed = false;
					// released is local, and the overlay branch runs only from the next frame, so
					// the same lift that opens help doesn't close it.
					helpOn = true;
				}
			} else {

				MainMenu.helpButtonPressed = false;
			}

		} else {
			if (released) {
				helpOn = false;
			}
		}
		
	}

	public void updateGameRunning(float deltaTime) {
		// John moves first, so a buffered jump can fire on the frame his jump ends; the level
		// scrolls after.
		john.update(deltaTime);
		if (john.jump == false && secondjump) {
			john.jump(secondjumpVec);
			secondjump = false;
		}
		level.update(deltaTime);
		// The glass animation runs for one second from glassbreak. It is pinned to the third left
		// module's y, so it scrolls with the wall.
		if (vidroTime < 1 && glassbreak) {
			vidro.setPosition(60f, level.left.modulos.get(2).sprite.getY());
			vidro.setTexture(Assets.vidroAnim.getKeyFrame(vidroTime, false)
					.getTexture());
			vidroTime += deltaTime;
			if (vidroTime >= 1) {
				glassbreak = false;
			}

		}
		if (!beatScore) {
			// The total divides the counters as integers before the day factor. Example: score
			// 2550, catScore 130, day 3 gives (25 + 1) × 1.2 = 31.2; with 4 women and 2 dogs, 31.2
			// + 40 + 10 = 81.2, cast to 81. Day 0 gives a factor of 0.9.
			float f = (score / 100 + catScore / 100)
					* (1 + 0.1f * (day - 1));

			float scoreSend = f + john.women
					* womenScore + john.dog*5;
			if ((int) (scoreSend) > highscore) {
				beatScore = true;
				// The plane appears only when an earlier best above 0 exists, so a run with no
				// stored score gets none. Its direction depends on whether it is daytime.
				if (highscore > 0) {
					if (runningState == DAYTIME_GAMEPLAY) {
						aviao = new Plane(true);
						if (Settings.soundEnabled)
							Assets.aviaofx.play();
					} else {
						aviao = new Plane(false);
						if (Settings.soundEnabled)
							Assets.aviaofx.play();
					}
				}
			}
		}

		if (aviao != null) {
			aviao.update(deltaTime);
			// The plane is dropped once it has fully left either side of the world.
			if (aviao.sprite.getX() > WORLD_WIDTH
					|| aviao.sprite.getX() < -aviao.sprite.getWidth())
				aviao = null;
		}

		switch (runningState) {
		case INTRO_ANIM:
			timeoftheday += deltaTime;
			
			// The intro waits until the first left module has scrolled up to y 298.9. Then John
			// becomes visible, a jump with its sound starts and the glass animation begins; the
			// glassbreak test keeps this from firing twice.
			if(!glassbreak && level.left.modulos.get(0).sprite.getY()>=298.9)
			{
				john.sprite.setAlpha(1);
				john.jump = true;
				john.jumpFX = true;
				glassbreak = true;
			}
			
			break;

		case DAYTIME_GAMEPLAY: {
			// Day 0 is the first daytime: the intro-less track starts and day becomes 1 on that
			// frame, so no branch runs for the rest of it. From day 2 on, the full track may start
			// only in the first 3 s, so the isPlaying test can't restart it once it ends.
			if (day == 0) {
				if (!Assets.firenointro.isPlaying()) {
					Assets.firenointro.play();
					music = Assets.firenointro;
					dayDuration = 47;
					day++;
				}
			} else if (day > 1) {
				if (!Assets.firefull.isPlaying() && timeoftheday < 3) {
					Assets.firefull.play();
					music = Assets.firefull;
					dayDuration = 56;
				}
			}
			timeoftheday += deltaTime;
			// After dayDuration seconds dusk begins, with the lights reset to the bottom edge and
			// hidden.
			if (timeoftheday > dayDuration) {
				timeoftheday = 0;
				runningState = DAY_TO_NIGHT;
				Assets.lights.setCenter(
						-Assets.lights.getWidth()/2 + WORLD_WIDTH,
						0);
				Assets.lights.setAlpha(0);
			}
			isColliding();
			break;
		}
		case DAY_TO_NIGHT: {
			
			// The crop offset is recomputed each frame, so a resize mid-phase still places the
			// globe against the visible top.
			float h = viewport.getScreenWidth() + viewport.getScreenX();
			float v = viewport.getScreenHeight() + viewport.getScreenY();
			float offsetY = 0;

			if (v / h < 16f / 9) {
				float viewheight = (WORLD_HEIGHT / viewport
						.getScreenHeight()) * v;
				offsetY = WORLD_HEIGHT - viewheight;
			}
			john.update(deltaTime);
			timeoftheday += deltaTime;
			
			if (!Assets.nighttime.isPlaying() && !musicPaused) {
				// The night jingle may start only in the first 3 s. Each start also raises the
				// scroll speed by 5. A jingle that the pause screen paused is resumed below instead.
				if(timeoftheday < 3)
				{
					Assets.nighttime.play();
					music = Assets.nighttime;
					level.speed += 5;
				}
			}
			
			// The globe texture cycles every 0.8 s in 0.2 s steps: t 1.3 gives mod 0.5, the third
			// frame.
			float mod = timeoftheday % 0.8f;

			if(mod < 0.2f)
			{
				globo.setTexture(Assets.globo1.getTexture());
			}
			else if(mod < 0.4f)
			{
				globo.setTexture(Assets.globo2.getTexture());
			}
			else if(mod < 0.6f)
			{
				globo.setTexture(Assets.globo3.getTexture());
			}
			else
			{
				globo.setTexture(Assets.globo4.getTexture());
			}
			
			// Dusk timeline: before 2.2 s the globe is parked; from 2.2 to 5.2 s the overlay and
			// lights rise to full alpha over 3 s and the globe descends; after 5.2 s the level
			// switches to night; after 11.5 s the overlay eases; at 12 s night begins and John's
			// outfit flag is cleared.
			if (timeoftheday > 12) {
				timeoftheday = 0;
				runningState = NIGHTTIME_GAMEPLAY;
				john.roupaON = false;

			}
			else if(timeoftheday > 11.5)
			{
				// From 11.5 to 12 s the overlay goes from 1 to about 0.83. Night's first frame
				// uses (2.5 - 0)/3 = 0.83, so the darkness carries over without a jump.
				Assets.fundoPreto.setAlpha((14.5f-timeoftheday)/3);
			}
			else if(timeoftheday > 5.2)
			{
			    level.daytime = false;
			} else if (timeoftheday > 2.2) {
				// t 3.7 gives an alpha of 1.5/3 = 0.5 for both the overlay and the lights.
				float alpha = MathUtils.clamp(timeoftheday-2.2f, 0, 3)/3;
				Assets.fundoPreto.setAlpha(alpha);
				// The globe descends 10 units/s until its top reaches the visible top edge, fully
				// in view.
				if (globo.getY() > WORLD_HEIGHT - globo.getHeight()
						- offsetY) {
					globo.setPosition(globo.getX(),
							globo.getY() - 10 * deltaTime);
				}
				Assets.lights.setAlpha(alpha);				
			}
			else
			{
				// Before 2.2 s the globe's bottom sits on the visible top edge, just out of view,
				// ready to descend.
				globo.setPosition(WORLD_WIDTH / 2 - globo.getWidth() / 2, WORLD_HEIGHT - offsetY);
			}
			
			// The lights slide right 50 units/s for the whole of dusk.
			Assets.lights
					.setX(Assets.lights.getX() + (50f * deltaTime));
			break;
		}

		case NIGHTTIME_GAMEPLAY:
			// The achievement is unlocked once and its flag stored, which stops repeats on later
			// nights.
			if(game.actionResolver.getSignedInGPGS() && !Settings.itsNighttime)
			{
				game.actionResolver.unlockAchievementGPGS("ACHIEVEMENT_ID_ITS_NIGHTTIME");
				Settings.itsNighttime = true;
				Settings.prefs.putBoolean("itsNighttime", true);
			}
			
			// Night music may start only in the first 3 s, so it isn't restarted after it ends;
			// dayDuration 63 makes the night last 63 s.
			if (!Assets.midnightmadness.isPlaying() && timeoftheday < 3) {
					Assets.midnightmadness.play();
					music = Assets.midnightmadness;
					dayDuration = 63;
			}
			timeoftheday += deltaTime;
			if (timeoftheday > dayDuration) {
				// With fewer than 10 days, night loops back to dawn. Otherwise the run switches to
				// the closing loop and credits, unlocks the survival achievement, and writes the
				// score once, as updateGameOver does.
				if (day < 10) {
					runningState = NIGHT_TO_DAY;
					timeoftheday = 0;
				} else {
					if (!Assets.nightloop.isPlaying()) {
						if (Assets.midnightmadness.isPlaying())
							Assets.midnightmadness.stop();
						Assets.nightloop.play();
						music = Assets.nightloop;
						runningState = THE_END;
						timeoftheday = 0;
						if(game.actionResolver.getSignedInGPGS() && !Settings.iWillSurvive)
						{
							game.actionResolver.unlockAchievementGPGS("ACHIEVEMENT_ID_I_WILL_SURVIVE");
							Settings.iWillSurvive = true;
							Settings.prefs.putBoolean("iWillSurvive", true);
						}
						
						if(!submitedscore)
						{
							submitedscore = true;
							float f = (score / 100 + catScore / 100)
									* (1 + 0.1f * (day - 1));

							float scoreSend = f + john.women
									* womenScore + john.dog*5;
							if(beatScore)
							{
								if (game.actionResolver.getSignedInGPGS())
								{
									game.actionResolver.submitScoreGPGS((int)(scoreSend));
								}
								Settings.prefs.putInteger("highscore",
										(int) (scoreSend));
								highscore = (int) (scoreSend);
								Settings.prefs.flush();
							}
						}
					}
				}
			}		
				else {
					// While night lasts, the overlay fades from 0.83 to 0 over 2.5 s. The globe
					// and lights ride upward at the level speed until their bottom reaches the
					// visible top, carrying them out of view.
					Assets.fundoPreto.setAlpha(MathUtils.clamp(
							(2.5f - timeoftheday) / 3, 0, 1));
					float h = viewport.getScreenWidth() + viewport.getScreenX();
					float v = viewport.getScreenHeight() + viewport.getScreenY();
					float offsetY = 0;

					if (v / h < 16f / 9) {
						float viewheight = (WORLD_HEIGHT / viewport
								.getScreenHeight()) * v;
						offsetY = WORLD_HEIGHT - viewheight;
					}

					if (globo.getY() < WORLD_HEIGHT - offsetY) {
						globo.setPosition(globo.getX(),
								globo.getY() + level.speed * deltaTime);
					}
					if (Assets.lights.getY() < WORLD_HEIGHT - offsetY) {
						Assets.lights.setPosition(Assets.lights.getX()
								+ (50f * deltaTime), Assets.lights.getY()
								+ level.speed * deltaTime);
					}
				}
				
				isColliding();
				break;

		case NIGHT_TO_DAY: {
			timeoftheday += deltaTime;
			float h = viewport.getScreenWidth() + viewport.getScreenX();
			float v = viewport.getScreenHeight() + viewport.getScreenY();
			float offset = 0;

			if (v / h < 16f / 9) {
				float viewheight = (WORLD_HEIGHT / viewport
						.getScreenHeight()) * v;
				offset = WORLD_HEIGHT - viewheight;
			}

			// The day counter goes up once per night-to-day phase, between 1 and 3 s, when the
			// morning jingle starts. Each new day also adds 7 to the scroll speed. A jingle that the
			// pause screen paused is resumed below, not started again.
			if (!Assets.daytime.isPlaying() && !musicPaused && timeoftheday > 1 && timeoftheday < 3) {
				Assets.daytime.play();
				music = Assets.daytime;
				day++;
				changeDayUI();
				level.speed += 7;
			}

			// Dawn timeline: over 0–3 s the overlay darkens to 1 and the light descends; at 5 s
			// the level switches to day; over 7–10 s the overlay clears and the light rises back;
			// after 10 s daytime resumes with the overlay at 0.
			if (timeoftheday > 10) {
				timeoftheday = 0;
				runningState = DAYTIME_GAMEPLAY;
				Assets.fundoPreto.setAlpha(0);
			}
			else if (timeoftheday > 7) {
				Assets.fundoPreto.setAlpha((10 - timeoftheday) / 3);
				// y is the frame's bottom. With frame height H, it starts H/3 above the visible
				// top, out of view, and comes down to 2H/3 below it, showing the lower two thirds.
				// With offset 0 and H 60, y runs from 447 down to 387.
				giroflexPos.y = WORLD_HEIGHT - (offset - giroflexFrame.getRegionHeight() / 3f)
						- MathUtils.clamp(10 - timeoftheday, 0, 3) / 3
						* giroflexFrame.getRegionHeight();
			}
			else if (timeoftheday > 5) {
				level.daytime = true;
			}
			else {
				Assets.fundoPreto.setAlpha(MathUtils.clamp(timeoftheday, 0, 3) / 3);
				giroflexPos.y = WORLD_HEIGHT - (offset - giroflexFrame.getRegionHeight() / 3f)
						- MathUtils.clamp(timeoftheday, 0, 3) / 3
						* giroflexFrame.getRegionHeight();
			}
			// The light's frame loops with the phase clock.
			giroflexFrame = Assets.giroflexAnim.getKeyFrame(timeoftheday, true);
			break;
		}
			case THE_END:
				timeoftheday += deltaTime;
				isColliding();
				break;


		}
		// updateUI runs on every running frame after the phase code, so the pause button can still
		// claim a release.
		updateUI();

		// Music paused by the pause screen resumes on the first running frame after continue.
		if (music != null && musicPaused) {
			music.play();
			musicPaused = false;
		}

	}

	public void updateGamePaused(float deltaTime) {

		boolean released = false;
		if (touched) {
			touched = false;
			released = true;
		}
		
		
		// The run's track is paused on every paused frame it is found playing, so the pause screen
		// stays silent.
		if (music != null) {
			if(music.isPlaying()) {
				
				music.pause();
				
				musicPaused = true;
			}
		}

		if (Assets.replaybutton.getBoundingRectangle().contains(touch)) {
			if (touching)
				UI.replayButtonPressed = true;
			else if (released) {
				if (Settings.soundEnabled)
					Assets.buttonpressfx.play();
				UI.replayButtonPressed = false;
				released = false;
				if(music!=null)
					music.stop();
				// reset leaves state at GAME_RUNNING, so replay returns straight to play; the home
				// button below overrides it to the menu.
				reset();

			}
		} else {

			UI.replayButtonPressed = false;
		}

		if (Assets.homebigbutton.getBoundingRectangle().contains(touch)) {
			if (touching)
				UI.homeButtonPressed = true;
			else if (released) {
				if (Settings.soundEnabled)
					Assets.buttonpressfx.play();
				UI.homeButtonPressed = false;
				released = false;
				if(music!=null)
					music.stop();

				reset();
				state = GAME_MAINMENU;
			}
		} else {

			UI.homeButtonPressed = false;
		}

		if (Assets.continuebutton.getBoundingRectangle().contains(touch)) {
			if (touching)
				UI.continueButtonPressed = true;
			else if (released) {
				if (Settings.soundEnabled)
					Assets.buttonpressfx.play();
				UI.continueButtonPressed = false;
				released = false;
				if (state == GAME_PAUSED) {
					state = GAME_RUNNING;
				}
			}
		} else {

			UI.continueButtonPressed = false;
		}

		if (Assets.sound1button.getBoundingRectangle().contains(touch)) {
			if (touching)
				MainMenu.soundButtonPressed = true;
			else if (released) {
				if (Settings.soundEnabled)
					Assets.buttonpressfx.play();
				MainMenu.soundButtonPressed = false;
				// Same three-way cycle as the menu, sharing MainMenu's state, so the mode stays in
				// step across screens.
				MainMenu.soundButtonState = (MainMenu.soundButtonState + 1) % 3;
				switch (MainMenu.soundButtonState) {
				case MainMenu.FX_N_MUSIC:
					Settings.musicEnabled = true;
					Settings.soundEnabled = true;
					break;
				case MainMenu.FX_ONLY:
					Settings.musicEnabled = false;
					Settings.soundEnabled = true;
					break;
				case MainMenu.MUTED:
					Settings.musicEnabled = false;
					Settings.soundEnabled = false;
					break;
				}
				Settings.prefs.putBoolean("musicON",
						Settings.musicEnabled);
				Settings.prefs.flush();
				Settings.prefs.putBoolean("soundON",
						Settings.soundEnabled);
				Settings.prefs.flush();
			}
		} else {

			MainMenu.soundButtonPressed = false;
		}
	}

	public void updateGameOver(float deltaTime) {
		timeoftheday += deltaTime;
		boolean released = false;
		
		
		// The score is written on this screen's first frame unless THE_END already did it. Only a
		// beaten best is stored and, when signed in, submitted.
		if(!submitedscore)
		{
			submitedscore = true;
			float f = (score / 100 + catScore / 100)
					* (1 + 0.1f * (day - 1));

			float scoreSend = f + john.women
					* womenScore + john.dog*5;
			if(beatScore)
			{
				if (game.actionResolver.getSignedInGPGS())
				{
					game.actionResolver.submitScoreGPGS((int)(scoreSend));
				}
				Settings.prefs.putInteger("highscore",
						(int) (scoreSend));
				highscore = (int) (scoreSend);
				Settings.prefs.flush();
			}
		}
		if (touched) {
			touched = false;
			released = true;
		}

		john.update(deltaTime);

		if (music.isPlaying())
			music.stop();
		
		
		// The game-over jingle may start only between 1 and 2 s, so it plays once. Buttons answer
		// from 1 s on, when drawGameOver shows them.
		if (timeoftheday > 1 && !Assets.gameover.isPlaying() && timeoftheday < 2)
			Assets.gameover.play();
		if (timeoftheday > 1) {

			if (Assets.replaybutton.getBoundingRectangle().contains(touch)) {
				if (touching)
					UI.replayButtonPressed = true;
				else if (released) {
					if (Settings.soundEnabled)
						Assets.buttonpressfx.play();
					UI.replayButtonPressed = false;
					released = false;
					fading = true;
					reset();
				}
			} else {

				UI.replayButtonPressed = false;
			}
			if (Assets.homebutton.getBoundingRectangle().contains(touch)) {
				if (touching)
					UI.homeButtonPressed = true;
				else if (released) {
					if (Settings.soundEnabled)
						Assets.buttonpressfx.play();
					UI.homeButtonPressed = false;
					released = false;
					reset();
					state = GAME_MAINMENU;
				}
			} else {

				UI.homeButtonPressed = false;
			}
			
			if (Assets.leaderboardmortebutton.getBoundingRectangle()
					.contains(touch)) {
				if (touching)
					MainMenu.leaderboardButtonPressed = true;
				else if (released) {
					if (Settings.soundEnabled)
						Assets.buttonpressfx.play();
					MainMenu.leaderboardButtonPressed = false;
					released = false;
					if (game.actionResolver.getSignedInGPGS()) {
						game.actionResolver.getLeaderboardGPGS();						
					} else {
						game.actionResolver.connectAndGetLeaderboardGPGS();
					}
				}
			} else {

				MainMenu.leaderboardButtonPressed = false;
			}
			
			if (Assets.sound1mortebutton.getBoundingRectangle().contains(touch)) {
				if (touching)
					MainMenu.soundButtonPressed = true;
				else if (released) {
					if (Settings.soundEnabled)
						Assets.buttonpressfx.play();
					MainMenu.soundButtonPressed = false;
					MainMenu.soundButtonState = (MainMenu.soundButtonState + 1) % 3;
					switch (MainMenu.soundButtonState) {
					case MainMenu.FX_N_MUSIC:
						Settings.musicEnabled = true;
						Settings.soundEnabled = true;
						break;
					case MainMenu.FX_ONLY:
						Settings.musicEnabled = false;
						Settings.soundEnabled = true;
						break;
					case MainMenu.MUTED:
						Settings.musicEnabled = false;
						Settings.soundEnabled = false;
						break;
					}
					Settings.prefs.putBoolean("musicON",
							Settings.musicEnabled);
					Settings.prefs.flush();
					Settings.prefs
							.putBoolean("soundON", Settings.soundEnabled);
					Settings.prefs.flush();
				}
			} else {

				MainMenu.soundButtonPressed = false;
			}

		}
	}

	public void updateUI() {
		// passTouched keeps the flag, so a lift that isn't over the pause button is put back; only
		// a release over the button is consumed.
		boolean released = false, passTouched = touched;
		if (touched) {
			touched = false;
			released = true;
		}
		
		float h = viewport.getScreenWidth() + viewport.getScreenX();
		float v = viewport.getScreenHeight() + viewport.getScreenY();
		float offsetY = 0;

		if (v / h < 16f / 9) {
			float viewheight = (WORLD_HEIGHT / viewport
					.getScreenHeight()) * v;
			offsetY = WORLD_HEIGHT - viewheight;
		}
		
		// HUD positions follow the crop offset every frame, so they stay under the visible top
		// edge after a resize. With offsetY 35.7, the pause button's top moves from 417 to about
		// 381.3.
		Assets.pausebutton.setPosition(10, 417f - Assets.pausebutton.getHeight() - offsetY);
		Assets.ingamedisplay.setCenter(230f - Assets.ingamedisplay.getWidth()/2,
				417f - offsetY - Assets.ingamedisplay.getHeight()/2);
		Assets.moeda.setCenter(Assets.ingamedisplay.getX()+27f,
				Assets.ingamedisplay.getY() + Assets.ingamedisplay.getHeight()*0.25f);
		Assets.catHead.setCenter(Assets.ingamedisplay.getX()+120f,
				Assets.ingamedisplay.getY() + Assets.ingamedisplay.getHeight()*0.25f);
		for(int i=0; i< meters.length; i++)
		{
			meters[i].setCenter(Assets.ingamedisplay.getX()+15f + i*Assets.zero.getWidth()*0.4f, 
					Assets.ingamedisplay.getY() + Assets.ingamedisplay.getHeight()*0.7f);
		}
		for(int i=0; i< girls.length; i++)
		{
			girls[i].setCenter(Assets.ingamedisplay.getX()+45f + i*Assets.zeroMenor.getWidth()*0.4f, 
					Assets.ingamedisplay.getY() + Assets.ingamedisplay.getHeight()*0.25f);
		}
		for(int i=0; i< days.length; i++)
		{
			days[i].setCenter(Assets.ingamedisplay.getX()+87f + i*Assets.zeroMenor.getWidth()*0.4f, 
					Assets.ingamedisplay.getY() + Assets.ingamedisplay.getHeight()*0.25f);
		}
		
		Assets.nighttimeText.setCenter(WORLD_WIDTH/2, Assets.pausebutton.getY()-Assets.nighttimeText.getHeight()*1.2f);
		Assets.daytimeText.setCenter(WORLD_WIDTH/2, Assets.pausebutton.getY()-Assets.daytimeText.getHeight()*1.2f);
		
		// Pause fires on release over the button, and only from GAME_RUNNING.
		if (Assets.pausebutton.getBoundingRectangle().contains(touch)) {
			if (!touching) {
				if (released) {
					if (Settings.soundEnabled)
						Assets.buttonpressfx.play();
					if (state == GAME_RUNNING) {
						state = GAME_PAUSED;
					}
				}
			}
		} else {
			touched = passTouched;
		}
	}

	/**
	 * The alpha that updateBackground sets on the upper two layers decides which sky shows; the
	 * clouds go on top of all three.
	 */
	public void drawBackground() {
		fundoNoite.draw(game.batch);
		fundoTarde.draw(game.batch);
		fundoDia.draw(game.batch);
		nuvens[0].draw(game.batch);
		nuvens[1].draw(game.batch);
		nuvens[2].draw(game.batch);

	}

	public void drawMainMenu() {

		level.draw(game);
		// The logo frame is drawn at 1.6x its region size, centered horizontally with its center
		// at 70% of the world height.
		game.batch.draw(MainMenu.frame, WORLD_WIDTH / 2 - MainMenu.frame.getRegionWidth()
				* 1.6f / 2, WORLD_HEIGHT * 0.7f - MainMenu.frame.getRegionHeight()
				* 1.6f / 2, MainMenu.frame.getRegionWidth() * 1.6f,
				MainMenu.frame.getRegionHeight() * 1.6f);
		if (MainMenu.playButtonPressed)
			Assets.playbuttonPressed.draw(game.batch);
		else
			Assets.playbutton.draw(game.batch);
		
		if (MainMenu.helpButtonPressed)
			Assets.helpbuttonPressed.draw(game.batch);
		else
			Assets.helpbutton.draw(game.batch);
		
		if (MainMenu.soundButtonPressed) {
			switch (MainMenu.soundButtonState) {
			case MainMenu.FX_N_MUSIC:
				MainMenu.sound1on.draw(game.batch);
				break;
			case MainMenu.FX_ONLY:
				MainMenu.sound2on.draw(game.batch);
				break;
			case MainMenu.MUTED:
				MainMenu.sound3on.draw(game.batch);
				break;
			}
		} else {
			switch (MainMenu.soundButtonState) {
			case MainMenu.FX_N_MUSIC:
				MainMenu.sound1off.draw(game.batch);
				break;
			case MainMenu.FX_ONLY:
				MainMenu.sound2off.draw(game.batch);
				break;
			case MainMenu.MUTED:
				MainMenu.sound3off.draw(game.batch);
				break;
			}
		}

		if (MainMenu.leaderboardButtonPressed)
			Assets.leaderboardbuttonPressed.draw(game.batch);
		else
			Assets.leaderboardbutton.draw(game.batch);
		// The help overlay is drawn last, so it covers every menu element.
		if(helpOn)
			Assets.helpOverlay.draw(game.batch);

	}

	public void drawGameRunning() {
		if (aviao != null)
			aviao.draw(game);
		level.draw(game);
		john.draw(game);

		// The glass sprite shows only during its one-second animation.
		if (glassbreak)
			vidro.draw(game.batch);

		switch (runningState) {
		case DAY_TO_NIGHT:
			// The night caption appears after 10 s of dusk, shortly before night begins at 12 s.
			if(timeoftheday > 10)
				Assets.nighttimeText.draw(game.batch);
			Assets.lights.draw(game.batch);
			globo.draw(game.batch);
			break;

		case NIGHTTIME_GAMEPLAY:
			Assets.lights.draw(game.batch);
			globo.draw(game.batch);
			break;

		case NIGHT_TO_DAY:
			if(timeoftheday > 5)
				Assets.daytimeText.draw(game.batch);
			game.batch.draw(giroflexFrame, giroflexPos.x, giroflexPos.y);
			break;
		// Credits timeline by timeoftheday: credits2 fades in over 6–7 s, holds, and fades out
		// over 8–9 s. credits1 follows over 9–12 s and credits3 over 12–15 s. The end card fades
		// in over 15–16 s, holds until 19 s, and fades out by 20 s, after which nothing is drawn.
		case THE_END:
			if(timeoftheday > 19)
			{
				Assets.end.setAlpha(MathUtils.clamp(20-timeoftheday, 0, 1));
				Assets.end.draw(game.batch);
			}
			else if(timeoftheday > 16)
			{
				Assets.end.draw(game.batch);
			}
			else if(timeoftheday > 15)
			{
				Assets.end.setAlpha(MathUtils.clamp(timeoftheday-15, 0, 1));
				Assets.end.draw(game.batch);
			}
			else if(timeoftheday > 14)
			{
				Assets.credits3.setAlpha(MathUtils.clamp(15-timeoftheday, 0, 1));
				Assets.credits3.draw(game.batch);
			}
			else if(timeoftheday > 13)
			{
				Assets.credits3.draw(game.batch);
			}
			else if(timeoftheday > 12)
			{
				Assets.credits3.setAlpha(MathUtils.clamp(timeoftheday-12, 0, 1));
				Assets.credits3.draw(game.batch);
			}
			else if(timeoftheday > 11)
			{
				Assets.credits1.setAlpha(MathUtils.clamp(12-timeoftheday, 0, 1));
				Assets.credits1.draw(game.batch);
			}
			else if(timeoftheday > 10)
			{
				// Hold steps don't set alpha; they keep the value the fade-in left, close to 1.
				Assets.credits1.draw(game.batch);
			}
			else if(timeoftheday > 9)
			{
				Assets.credits1.setAlpha(MathUtils.clamp(timeoftheday-9, 0, 1));
				Assets.credits1.draw(game.batch);
			}
			else if(timeoftheday > 8)
			{
				Assets.credits2.setAlpha(MathUtils.clamp(9-timeoftheday, 0, 1));
				Assets.credits2.draw(game.batch);
			}
			else if(timeoftheday > 7)
			{
				Assets.credits2.draw(game.batch);
			}
			else if(timeoftheday > 6)
			{
				Assets.credits2.setAlpha(MathUtils.clamp(timeoftheday-6, 0, 1));
				Assets.credits2.draw(game.batch);
			}
			break;

		}

		drawUI();
	}

	public void drawGamePaused() {

		level.draw(game);
		john.draw(game);
		Assets.pauseBack.draw(game.batch);
		if (UI.replayButtonPressed)
			Assets.replaybuttonPressed.draw(game.batch);
		else
			Assets.replaybutton.draw(game.batch);

		if (UI.homeButtonPressed)
			Assets.homebigbuttonPressed.draw(game.batch);
		else
			Assets.homebigbutton.draw(game.batch);

		if (UI.continueButtonPressed)
			Assets.continuebuttonPressed.draw(game.batch);
		else
			Assets.continuebutton.draw(game.batch);

		if (MainMenu.soundButtonPressed) {
			switch (MainMenu.soundButtonState) {
			case MainMenu.FX_N_MUSIC:
				Assets.sound1buttonPressed.draw(game.batch);
				break;
			case MainMenu.FX_ONLY:
				Assets.sound2buttonPressed.draw(game.batch);
				break;
			case MainMenu.MUTED:
				Assets.sound3buttonPressed.draw(game.batch);
				break;
			}
		} else {
			switch (MainMenu.soundButtonState) {
			case MainMenu.FX_N_MUSIC:
				Assets.sound1button.draw(game.batch);
				break;
			case MainMenu.FX_ONLY:
				Assets.sound2button.draw(game.batch);
				break;
			case MainMenu.MUTED:
				Assets.sound3button.draw(game.batch);
				break;
			}
		}
	}

	public void drawGameOver() {
		level.draw(game);
		john.draw(game);

		// During the first second only the frozen level and John show; the panel, texts and
		// buttons come in after.
		if (timeoftheday > 1) {
			Assets.gameoverBack.draw(game.batch);
			Assets.scoreText.draw(game.batch);
			Assets.bestText.draw(game.batch);

			if (UI.replayButtonPressed)
				Assets.replaybuttonPressed.draw(game.batch);
			else
				Assets.replaybutton.draw(game.batch);

			if (UI.homeButtonPressed)
				Assets.homebuttonPressed.draw(game.batch);
			else
				Assets.homebutton.draw(game.batch);
			
			if (MainMenu.leaderboardButtonPressed)
				Assets.leaderboardmortebuttonPressed.draw(game.batch);
			else
				Assets.leaderboardmortebutton.draw(game.batch);
			
			if (MainMenu.soundButtonPressed) {
				switch (MainMenu.soundButtonState) {
				case MainMenu.FX_N_MUSIC:
					Assets.sound1mortebuttonPressed.draw(game.batch);
					break;
				case MainMenu.FX_ONLY:
					Assets.sound2mortebuttonPressed.draw(game.batch);
					break;
				case MainMenu.MUTED:
					Assets.sound3mortebuttonPressed.draw(game.batch);
					break;
				}
			} else {
				switch (MainMenu.soundButtonState) {
				case MainMenu.FX_N_MUSIC:
					Assets.sound1mortebutton.draw(game.batch);
					break;
				case MainMenu.FX_ONLY:
					Assets.sound2mortebutton.draw(game.batch);
					break;
				case MainMenu.MUTED:
					Assets.sound3mortebutton.draw(game.batch);
					break;
				}

		
			}
			// leading zeros are skipped until the first non-zero digit
			boolean desenha = false;
			// The final score copies the HUD digit sprites in meters at 0.5 scale. If every digit
			// is zero, nothing is drawn.
			Sprite[] finalScore = new Sprite[8];
			for (int i = 0; i < meters.length; i++) {
				finalScore[i] = new Sprite(meters[i]);
				finalScore[i].setScale(0.5f);
				finalScore[i].setCenter(
						62.399998f + i * Assets.zero.getWidth()
								* 0.55f, 226.30998f);
				if (finalScore[i].getTexture().equals(Assets.zero.getTexture()) == false) {
					desenha = true;
				}
				if (desenha == true) {
					finalScore[i].draw(game.batch);
				}
			}
			boolean desenha1 = false;
			Sprite[] bestScore = new Sprite[8];
			// The best score is split into eight digits from ten-millions down: 81 gives
			// 0,0,0,0,0,0,8,1. They are drawn at 0.2 scale beside bestText with the same
			// leading-zero skip.
			int[] numero = new int[] { (highscore / 10000000) % 10,
					(highscore / 1000000) % 10, (highscore / 100000) % 10,
					(highscore / 10000) % 10, (highscore / 1000) % 10,
					(highscore / 100) % 10, (highscore / 10) % 10,
					(highscore / 1) % 10 };
			for (int i = 0; i < 8; i++) {
				switch (numero[i]) {
				case 0:
					bestScore[i] = new Sprite(Assets.zero);
					break;
				case 1:
					bestScore[i] = new Sprite(Assets.um);
					break;
				case 2:
					bestScore[i] = new Sprite(Assets.dois);
					break;
				case 3:
					bestScore[i] = new Sprite(Assets.tres);
					break;
				case 4:
					bestScore[i] = new Sprite(Assets.quatro);
					break;
				case 5:
					bestScore[i] = new Sprite(Assets.cinco);
					break;
				case 6:
					bestScore[i] = new Sprite(Assets.seis);
					break;
				case 7:
					bestScore[i] = new Sprite(Assets.sete);
					break;
				case 8:
					bestScore[i] = new Sprite(Assets.oito);
					break;
				case 9:
					bestScore[i] = new Sprite(Assets.nove);
					break;
				}
				bestScore[i].setScale(0.2f);
				bestScore[i].setCenter(
						151.2f + i * Assets.zero.getWidth() * 0.23f,
						Assets.bestText.getY()
								+ Assets.zero.getHeight() * 0.2f / 2);
				if (bestScore[i].getTexture().equals(Assets.zero.getTexture()) == false) {
					desenha1 = true;
				}
				if (desenha1 == true) {
					bestScore[i].draw(game.batch);
				}
			}


		}
	}

	public void drawUI() {
		Assets.pausebutton.draw(game.batch);
		
		// The HUD is hidden during the intro and the dusk and dawn transitions; the pause button
		// always shows.
		if (runningState == DAYTIME_GAMEPLAY || runningState == NIGHTTIME_GAMEPLAY || runningState == THE_END) {
			Assets.ingamedisplay.draw(game.batch);
			Assets.moeda.draw(game.batch);
			if(john.holdingKitty)
				Assets.catHead.draw(game.batch);
			for (int i = 0; i < meters.length; i++) {
				meters[i].draw(game.batch);
			}
			for (int i = 0; i < girls.length; i++) {
				girls[i].draw(game.batch);
			}
			for (int i = 0; i < days.length; i++) {
				days[i].draw(game.batch);
			}
		}
	}

	public void isColliding() {
		// Collisions count only in daytime and night play. A hit is when an item's vertical center
		// is within 15 units of John's center, or 25 for middle spikes.
		if (state == GAME_RUNNING
				&& (runningState == DAYTIME_GAMEPLAY || runningState == NIGHTTIME_GAMEPLAY)) {
			float johnCenter = john.sprite.getY() + john.sprite.getHeight() / 2;

			// John's x position tells which column he is on: left 75, middle 100 or 140, right 165
			if (john.position.x == 75f) {
				for (Modulo m : level.left.modulos) {
					// A module's powerup is tested before its obstacle, so a module with both
					// yields only the powerup. Powerup 1 adds a woman and refreshes the HUD
					// digits, and 2 gives John the cat. Any other positive value goes to
					// john.powerup. Zeroing it makes each pickup count once.
					if (m.powerup > 0) {
						float itemCenter = m.item.getY() + m.item.getHeight() / 2;
						if (itemCenter + 15 >= johnCenter
								&& itemCenter - 15 <= johnCenter) {
							if (m.powerup == 1) {
								john.women++;
								if (Settings.soundEnabled) {
									long id = Assets.powerupfx.play();
									Assets.powerupfx.setVolume(id, 0.89f);
								}
								if (game.actionResolver.getSignedInGPGS()) {
									if (john.women == 72 && !Settings.notVirgins) {
										game.actionResolver.unlockAchievementGPGS("ACHIEVEMENT_ID_NOT_VIRGINS");
										Settings.notVirgins = true;
										Settings.prefs.putBoolean("notVirgins", true);
									}
								}
								changeGirlsUI();
							}
							else if (m.powerup == 2) {
								john.holdingKitty = true;
								john.kitty.setTexture(Assets.cat1.getTexture());
								if (Settings.soundEnabled) {
									long id = Assets.powerupfx.play();
									Assets.powerupfx.setVolume(id, 0.89f);
								}
							} else {
								john.powerup = m.powerup;
							}
							m.powerup = 0;
						}
					} else if (m.obstacle > 0) {
						float itemCenter = m.sprite.getY() + m.sprite.getHeight() / 2;
						if (itemCenter + 15 >= johnCenter
								&& itemCenter - 15 <= johnCenter) {
							
							// A dog (obstacle 2) does no damage. With the cat held, the cat leaps
							// off and the bark plays; without it, the pickup sound plays. Either
							// way the dog counts toward the score and is cleared.
							if(m.obstacle == 2)
							{
								if(john.holdingKitty)
								{
									john.holdingKitty = false;
									john.jumpKitty = true;
									if (game.actionResolver.getSignedInGPGS() && !Settings.catsVdogs) {
										game.actionResolver.unlockAchievementGPGS("ACHIEVEMENT_ID_CATS_VS_DOGS");
										Settings.catsVdogs = true;
										Settings.prefs.putBoolean("catsVdogs", true);
									}
									
									if(Settings.soundEnabled)
									{
										long id = Assets.dogfx.play();
										Assets.dogfx.setVolume(id, 1.0f);
									}
								}
								else
								{
									if(Settings.soundEnabled)
									{
										long id = Assets.powerupfx.play();
										Assets.powerupfx.setVolume(id, 0.89f);
									}
								}
								john.dog++;
								m.obstacle = 0;
								
							}
							else {
								
							
							// Any other obstacle damages John by its own value, and obstacle 3
							// also swaps the item to the punched texture. The John Doe achievement
							// checks for zero women after the damage is applied.
							if (m.obstacle == 3) {
								m.item.setTexture(Assets.bombadoSoco.getTexture());
								if (game.actionResolver.getSignedInGPGS() && !Settings.wrongAudience) {
									game.actionResolver.unlockAchievementGPGS("ACHIEVEMENT_ID_WRONG_AUDIENCE");
									Settings.wrongAudience = true;
									Settings.prefs.putBoolean("wrongAudience", true);
								}
							}
							john.damage(m.obstacle);
							touching = false; //caso o jogaro esteja a pressionar
							touched = false; //caso tenha acabado de ser pressionado
							if (game.actionResolver.getSignedInGPGS()) {
								if (john.women == 0 && !Settings.johnDoe) {
									game.actionResolver.unlockAchievementGPGS("ACHIEVEMENT_ID_JOHN_DOE");
									Settings.johnDoe = true;
									Settings.prefs.putBoolean("johnDoe", true);
								}
							}
							}
						}
					}

				}
			} else if (john.position.x == 100f || john.position.x == 140f) {
				for (Sprite m : level.mid.modulos) {
					// Middle columns have no Modulo data, so spikes are found by comparing each
					// sprite's texture with the day and night spike textures; a hit deals 2
					// damage.
					if (m.getTexture().equals(Assets.espinhosdia.getTexture()) || m.getTexture().equals(Assets.espinhosnoite.getTexture())) {
						float itemCenter = m.getY() + m.getHeight() / 2;
						if (itemCenter + 25 >= johnCenter
								&& itemCenter - 25 <= johnCenter) {

							john.damage(2);
							touching = false; //caso o jogaro esteja a pressionar
							touched = false; //caso tenha acabado de ser pressionado
							if (game.actionResolver.getSignedInGPGS()) {
								if (john.women == 0 && !Settings.johnDoe) {
									game.actionResolver.unlockAchievementGPGS("ACHIEVEMENT_ID_JOHN_DOE");
									Settings.johnDoe = true;
									Settings.prefs.putBoolean("johnDoe", true);
								}
							}
						}
					}
				}
			} else if (john.position.x == 165f) {

				// The right column follows the same rules as the left column.
				for (Modulo m : level.right.modulos) {
					if (m.powerup > 0) {
						float itemCenter = m.item.getY() + m.item.getHeight() / 2;
						if (itemCenter + 15 >= johnCenter
								&& itemCenter - 15 <= johnCenter) {							
							if (m.powerup == 1) {
								john.women++;
								if (Settings.soundEnabled) {
									long id = Assets.powerupfx.play();
									Assets.powerupfx.setVolume(id, 0.89f);
								}
								
								if (game.actionResolver.getSignedInGPGS()) {
									if (john.women == 72 && !Settings.notVirgins) {
										game.actionResolver.unlockAchievementGPGS("ACHIEVEMENT_ID_NOT_VIRGINS");
										Settings.notVirgins = true;
										Settings.prefs.putBoolean("notVirgins", true);
									}
								}
								changeGirlsUI();
							}
							else if (m.powerup == 2) {
								john.holdingKitty = true;
								john.kitty.setTexture(Assets.cat1.getTexture());
								if (Settings.soundEnabled) {
									long id = Assets.powerupfx.play();
									Assets.powerupfx.setVolume(id, 0.89f);
								}
							} else {
								john.powerup = m.powerup;
							}
							m.powerup = 0;
						}
					} else if (m.obstacle > 0) {
						float itemCenter = m.sprite.getY() + m.sprite.getHeight() / 2;
						if (itemCenter + 15 >= johnCenter
								&& itemCenter - 15 <= johnCenter) {
							
							if(m.obstacle == 2)
							{
								if(john.holdingKitty)
								{
									john.holdingKitty = false;
									john.jumpKitty = true;
									if (game.actionResolver.getSignedInGPGS() && !Settings.catsVdogs) {
										game.actionResolver.unlockAchievementGPGS("ACHIEVEMENT_ID_CATS_VS_DOGS");
										Settings.catsVdogs = true;
										Settings.prefs.putBoolean("catsVdogs", true);
									}
									
									if(Settings.soundEnabled)
									{
										long id = Assets.dogfx.play();
										Assets.dogfx.setVolume(id, 1.0f);
									}
								}
								else
								{
									if(Settings.soundEnabled)
									{
										long id = Assets.powerupfx.play();
										Assets.powerupfx.setVolume(id, 0.89f);
									}
								}
								john.dog++;
								m.obstacle = 0;
								
							}
							else {
								
							
							if (m.obstacle == 3) {
								m.item.setTexture(Assets.bombadoSoco.getTexture());
								if (game.actionResolver.getSignedInGPGS() && !Settings.wrongAudience) {
									game.actionResolver.unlockAchievementGPGS("ACHIEVEMENT_ID_WRONG_AUDIENCE");
									Settings.wrongAudience = true;
									Settings.prefs.putBoolean("wrongAudience", true);
								}
							}
							john.damage(m.obstacle);
							touching = false; //caso o jogaro esteja a pressionar
							touched = false; //caso tenha acabado de ser pressionado
							if (game.actionResolver.getSignedInGPGS()) {
								if (john.women == 0 && !Settings.johnDoe) {
									game.actionResolver.unlockAchievementGPGS("ACHIEVEMENT_ID_JOHN_DOE");
									Settings.johnDoe = true;
									Settings.prefs.putBoolean("johnDoe", true);
								}
							}
							}
						}
					}

				}
			}
		}
		else if (state == GAME_RUNNING && runningState == THE_END) {
			// During the credits, items touched in the outer columns are only removed, with no
			// score, sound or damage.
			float johnCenter = john.sprite.getY() + john.sprite.getHeight() / 2;
			
			if (john.position.x == 75f) {
				for (Modulo m : level.left.modulos) {
					if (m.powerup > 0) {
						float itemCenter = m.item.getY() + m.item.getHeight() / 2;
						if (itemCenter + 15 >= johnCenter
								&& itemCenter - 15 <= johnCenter) {							
							m.powerup = 0;
						}
					} 

				}
			}
			else if (john.position.x == 165f) {
				for (Modulo m : level.right.modulos) {
					if (m.powerup > 0) {
						float itemCenter = m.item.getY() + m.item.getHeight() / 2;
						if (itemCenter + 15 >= johnCenter
								&& itemCenter - 15 <= johnCenter) {
							m.powerup = 0;
						}
					} 
				}
			}
		}
	}

	/**
	 * Returns every run-level value to its start and leaves state at GAME_RUNNING with the intro
	 * phase, so a new run begins. Callers that go to the menu set state afterwards.
	 */
	public void reset() {
		Assets.gameover.stop();
		john.reset();
		level.reset();
		state = GAME_RUNNING;
		runningState = INTRO_ANIM;
		Assets.fundoPreto.setAlpha(0);
		// initBackground rerolls the background set and resets the layer alphas and clouds.
		initBackground();
		timeoftheday = 0;
		day = 0;
		helpOn = false;
		days[0].setTexture(Assets.zeroMenor.getTexture());
		days[1].setTexture(Assets.umMenor.getTexture());
		for (int i = 0; i < girls.length; i++) {
			girls[i].setTexture(Assets.zeroMenor.getTexture());
		}
		for (int i = 0; i < meters.length; i++) {
			meters[i].setTexture(Assets.zero.getTexture());
		}

		glassbreak = false;
		UI.replayButtonPressed = false;
		touching = false;
		touched = false;
		fadeTime = 0;
		fading = false;
		rising = true;
		vidro.setTexture(Assets.vidro00.getTexture());
		vidroTime = 0;
		submitedscore = false;
		// Base scroll speed; each dusk adds 5 and each dawn 7 on top of it.
		level.speed = 170f;
		score = 0;
		catScore = 0;
		dayDuration = 0;
		musicPaused = false;
		// With music cleared, a pause before any phase tune starts has nothing to pause or resume.
		music = null;
		Assets.lights.setCenter(-Assets.lights.getWidth()/2 + WORLD_WIDTH,
						WORLD_HEIGHT/2 );
		Assets.lights.setAlpha(0);
		beatScore = false;
		secondjump = false;
		secondjumpVec.set(0,0);
		float h = viewport.getScreenWidth() + viewport.getScreenX();
		float v = viewport.getScreenHeight() + viewport.getScreenY();
		float offsetY = 0;

		if (v / h < 16f / 9) {
			float viewheight = (WORLD_HEIGHT / viewport
					.getScreenHeight()) * v;
			offsetY = WORLD_HEIGHT - viewheight;
		}
		// The globe goes back one globe height above the visible top, the same start as in
		// initGame.
		globo.setPosition(WORLD_WIDTH/2 - globo.getWidth()/2,
				WORLD_HEIGHT - offsetY + globo.getHeight());
		aviao = null;
		
		Assets.credits1.setAlpha(0);
		Assets.credits2.setAlpha(0);
		Assets.credits3.setAlpha(0);
		Assets.end.setAlpha(0);
	}

	public void changeDayUI() {
		// day splits into tens and units: day 10 gives 1 and 0. Because night ends the run once
		// day reaches 10, the tens digit stays 0 or 1 in this flow.
		int unidade = day % 10;
		int dezena = day / 10;
		switch (dezena) {
		case 0:
			days[0].setTexture(Assets.zeroMenor.getTexture());
			break;
		case 1:
			days[0].setTexture(Assets.umMenor.getTexture());
			break;
		case 2:
			days[0].setTexture(Assets.doisMenor.getTexture());
			break;
		case 3:
			days[0].setTexture(Assets.tresMenor.getTexture());
			break;
		}
		switch (unidade) {
		case 0:
			days[1].setTexture(Assets.zeroMenor.getTexture());
			break;
		case 1:
			days[1].setTexture(Assets.umMenor.getTexture());
			break;
		case 2:
			days[1].setTexture(Assets.doisMenor.getTexture());
			break;
		case 3:
			days[1].setTexture(Assets.tresMenor.getTexture());
			break;
		case 4:
			days[1].setTexture(Assets.quatroMenor.getTexture());
			break;
		case 5:
			days[1].setTexture(Assets.cincoMenor.getTexture());
			break;
		case 6:
			days[1].setTexture(Assets.seisMenor.getTexture());
			break;
		case 7:
			days[1].setTexture(Assets.seteMenor.getTexture());
			break;
		case 8:
			days[1].setTexture(Assets.oitoMenor.getTexture());
			break;
		case 9:
			days[1].setTexture(Assets.noveMenor.getTexture());
			break;
		}
	}

	public void changeGirlsUI() {
		// women splits into hundreds, tens and units: 72 gives 0, 7, 2. A hundreds value above 9
		// matches no case and leaves the left digit unchanged.
		int unidade = john.women % 10;
		int dezena = (john.women / 10) % 10;
		int centena = john.women / 100;
		// During the credits the counter is frozen, so these HUD digits don't change.
		if (runningState != THE_END) {
			
		
		switch (centena) {
		case 0:
			girls[0].setTexture(Assets.zeroMenor.getTexture());
			break;
		case 1:
			girls[0].setTexture(Assets.umMenor.getTexture());
			break;
		case 2:
			girls[0].setTexture(Assets.doisMenor.getTexture());
			break;
		case 3:
			girls[0].setTexture(Assets.tresMenor.getTexture());
			break;
		case 4:
			girls[0].setTexture(Assets.quatroMenor.getTexture());
			break;
		case 5:
			girls[0].setTexture(Assets.cincoMenor.getTexture());
			break;
		case 6:
			girls[0].setTexture(Assets.seisMenor.getTexture());
			break;
		case 7:
			girls[0].setTexture(Assets.seteMenor.getTexture());
			break;
		case 8:
			girls[0].setTexture(Assets.oitoMenor.getTexture());
			break;
		case 9:
			girls[0].setTexture(Assets.noveMenor.getTexture());
			break;
		}
		switch (dezena) {
		case 0:
			girls[1].setTexture(Assets.zeroMenor.getTexture());
			break;
		case 1:
			girls[1].setTexture(Assets.umMenor.getTexture());
			break;
		case 2:
			girls[1].setTexture(Assets.doisMenor.getTexture());
			break;
		case 3:
			girls[1].setTexture(Assets.tresMenor.getTexture());
			break;
		case 4:
			girls[1].setTexture(Assets.quatroMenor.getTexture());
			break;
		case 5:
			girls[1].setTexture(Assets.cincoMenor.getTexture());
			break;
		case 6:
			girls[1].setTexture(Assets.seisMenor.getTexture());
			break;
		case 7:
			girls[1].setTexture(Assets.seteMenor.getTexture());
			break;
		case 8:
			girls[1].setTexture(Assets.oitoMenor.getTexture());
			break;
		case 9:
			girls[1].setTexture(Assets.noveMenor.getTexture());
			break;
		}
		switch (unidade) {
		case 0:
			girls[2].setTexture(Assets.zeroMenor.getTexture());
			break;
		case 1:
			girls[2].setTexture(Assets.umMenor.getTexture());
			break;
		case 2:
			girls[2].setTexture(Assets.doisMenor.getTexture());
			break;
		case 3:
			girls[2].setTexture(Assets.tresMenor.getTexture());
			break;
		case 4:
			girls[2].setTexture(Assets.quatroMenor.getTexture());
			break;
		case 5:
			girls[2].setTexture(Assets.cincoMenor.getTexture());
			break;
		case 6:
			girls[2].setTexture(Assets.seisMenor.getTexture());
			break;
		case 7:
			girls[2].setTexture(Assets.seteMenor.getTexture());
			break;
		case 8:
			girls[2].setTexture(Assets.oitoMenor.getTexture());
			break;
		case 9:
			girls[2].setTexture(Assets.noveMenor.getTexture());
			break;
		}

	}
		

	}

	@Override
	public void resize(int width, int height) {
		// Updating the viewport refreshes the screen size and offsets that the crop calculations
		// read each frame.
		viewport.update(width, height);

	}

	/**
	 * Static method that rebuilds the HUD score digits from the same total as the high-score
	 * check. It reads the static counters and John.women and John.dog through the class.
	 */
	public static void changeMetersUI() {
		int[] numero = new int[8];
		int showScore = (int) ((score / 100 + catScore / 100)
				* (1 + 0.1f * (day - 1)) + John.women * womenScore + John.dog*5);
		// Capped so the value fits the eight HUD digits.
		if (showScore > 99999999) {
			showScore = 99999999;
		}
		// The digits go into numero most significant first: 81 gives 0,0,0,0,0,0,8,1, so meters[6]
		// shows 8 and meters[7] shows 1.
		int unidade = showScore % 10;
		int dezena = (showScore / 10) % 10;
		int centena = (showScore / 100) % 10;
		int umilhar = (showScore / 1000) % 10;
		int dmilhar = (showScore / 10000) % 10;
		int cmilhar = (showScore / 100000) % 10;
		int umilhao = (showScore / 1000000) % 10;
		int dmilhao = (showScore / 10000000) % 10;
		numero[0] = dmilhao;
		numero[1] = umilhao;
		numero[2] = cmilhar;
		numero[3] = dmilhar;
		numero[4] = umilhar;
		numero[5] = centena;
		numero[6] = dezena;
		numero[7] = unidade;

		// In the credits the HUD score stays frozen at its last value.
		if (runningState != THE_END) {
		
		
		for (int i = 0; i < 8; i++) {
			switch (numero[i]) {
			case 0:
				meters[i].setTexture(Assets.zero.getTexture());
				break;
			case 1:
				meters[i].setTexture(Assets.um.getTexture());
				break;
			case 2:
				meters[i].setTexture(Assets.dois.getTexture());
				break;
			case 3:
				meters[i].setTexture(Assets.tres.getTexture());
				break;
			case 4:
				meters[i].setTexture(Assets.quatro.getTexture());
				break;
			case 5:
				meters[i].setTexture(Assets.cinco.getTexture());
				break;
			case 6:
				meters[i].setTexture(Assets.seis.getTexture());
				break;
			case 7:
				meters[i].setTexture(Assets.sete.getTexture());
				break;
			case 8:
				meters[i].setTexture(Assets.oito.getTexture());
				break;
			case 9:
				meters[i].setTexture(Assets.nove.getTexture());
				break;
			}
		}
	}

}

}
