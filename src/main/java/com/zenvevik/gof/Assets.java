/*
 * Loads every image, sound effect and music track the game uses into public static fields, so
 * other code can draw or play any of them by field name once loading has run. load() reads each
 * image from the internal assets through loadSprite, which wraps a freshly created Texture in a
 * Sprite. For four frame sequences, load() also copies the loaded sprites into TextureRegion
 * arrays and builds an Animation from each array. The fields are shared global state with no
 * getters: they stay null until load() runs, and load() needs libGDX's Gdx.files, Gdx.audio and a
 * live graphics context, so it has to be called from the application's create step or later.
 * Calling load() again builds new objects and reassigns every field.
 */
package com.zenvevik.gof;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Holds no instance state, so the class works as one global registry. Each field declared here
 * (Sprite, Sound, Music, frame array and Animation alike) is assigned once per call to load(), and
 * nowhere else in this class. Reading any of them before load() has run therefore yields null.
 */
public class Assets {
	
	//Elementos de interface
	public static Sprite 
		helpbutton, 
		helpbuttonPressed, 
		homebutton, 
		homebuttonPressed,
		homebigbutton,
		homebigbuttonPressed,
		continuebutton,
		continuebuttonPressed,
		leaderboardbutton,
		leaderboardbuttonPressed,
		leaderboardmortebutton,
		leaderboardmortebuttonPressed,
		playbutton,
		playbuttonPressed,
		replaybutton,
		replaybuttonPressed,
		sound1button, 
		sound1buttonPressed, 
		sound2button, 
		sound2buttonPressed, 
		sound3button, 
		sound3buttonPressed,
		sound1mortebutton,
		sound1mortebuttonPressed, 
		sound2mortebutton, 
		sound2mortebuttonPressed, 
		sound3mortebutton, 
		sound3mortebuttonPressed, 
		scoreText,
		bestText,
		pausebutton,
		ingamedisplay,
		end,
		splash;
	
	//Numeros
	public static Sprite
		zero,
		um,
		dois,
		tres,
		quatro,
		cinco,
		seis,
		sete,
		oito,
		nove,
		zeroMenor,
		umMenor,
		doisMenor,
		tresMenor,
		quatroMenor,
		cincoMenor,
		seisMenor,
		seteMenor,
		oitoMenor,
		noveMenor;
	
	//Outros sprites
	public static Sprite
		moeda;
	
	// Pacote Natureza
	public static Sprite
		fundoDia,
		fundoTarde,
		fundoNoite,
		parisDia,
		parisTarde,
		parisNoite,
		nuvem,
		sol,
		lua,
		passaro1,
		passaro2;
	
	//Marca
	public static Sprite
		marca01,
		marca02,
		marca03,
		marca04,
		marca05,
		marca06,
		marca07,
		marca08,
		marca09,
		marca10,
		marca11,
		marca12,
		marca13,
		marca14,
		marca15,
		marca16,
		marca17,
		marca18,
		marca19;
	/**
	 * Built near the top of load() from marcaFrames. Each frame lasts 0.0526315789 s, so the 19
	 * frames span about 19 × 0.0526315789 ≈ 1.0 s per pass.
	 */
	public static Animation<TextureRegion> marcaAnim;
	/**
	 * Nineteen regions: index 0 is copied from marca01 and index 18 from marca19. The array order
	 * is the playback order of marcaAnim, so renumbering a sprite also means moving its slot.
	 */
	public static TextureRegion[] marcaFrames;
	
	//Sprites modulos
	public static Sprite
		canodia,
		canonoite,
		fimcanodia,
		pontacanodia,
		pontacanonoite,
		espinhosdia,
		espinhosnoite,
		fundoPreto;
	
	// Power Ups
	public static Sprite
		catHead,
		cat1,
		cat2,
		deadCat,
		deadCat1,
		deadCat2,
		dog1,
		dog2,
		oil;
	/**
	 * Fourteen frames loaded from giro_1 to giro_14. Within this class they only feed
	 * giroflexFrames, in the same order, but they stay public, so a single frame can also be drawn
	 * on its own.
	 */
	public static Sprite
		giroflex01,
		giroflex02,
		giroflex03,
		giroflex04,
		giroflex05,
		giroflex06,
		giroflex07,
		giroflex08,
		giroflex09,
		giroflex10,
		giroflex11,
		giroflex12,
		giroflex13,
		giroflex14;
	/**
	 * Index i holds a copy of the region of giroflex numbered i+1; for example, index 0 comes from
	 * giroflex01 and index 13 from giroflex14.
	 */
	public static TextureRegion[] giroflexFrames;
	/**
	 * 14 frames at 0.0714285714 s each give 14 × 0.0714285714 ≈ 1.0 s per cycle, the same roughly
	 * one-second pass as the other animations built in load().
	 */
	public static Animation<TextureRegion> giroflexAnim;
	
	//Animacao vidro
	public static Sprite
		vidro00,
		vidro01,
		vidro02,
		vidro03,
		vidro04,
		vidro05,
		vidro06,
		vidro07,
		vidro08,
		vidro09,
		vidro10,
		vidro11,
		vidro12,
		vidro13,
		vidro14,
		vidro15,
		vidro16,
		vidro17,
		vidro18,
		vidro19,
		vidro20,
		vidro21,
		vidro22,
		vidro23,
		vidro24,
		vidro25,
		vidro26,
		vidro27,
		vidro28,
		vidro29,
		vidro30,
		vidro31,
		vidro32,
		vidro33,
		vidro34,
		vidro35,
		vidro36,
		vidro37;
	
	/**
	 * 38 slots, indices 0 to 37, mapping one-to-one onto vidro00 to vidro37. Unlike the brand and
	 * beacon arrays, this numbering starts at zero, so each index equals its sprite's suffix.
	 */
	public static TextureRegion[] vidroFrames;
	/**
	 * 38 frames at 0.0263157894 s each give 38 × 0.0263157894 ≈ 1.0 s for the whole sequence.
	 */
	public static Animation<TextureRegion> vidroAnim;
	
	//Animacao Fogo
	public static Sprite
		fogo00,
		fogo01,
		fogo02,
		fogo03,
		fogo04,
		fogo05,
		fogo06,
		fogo07,
		fogo08,
		fogo09,
		fogo10,
		fogo11,
		fogo12,
		fogo13,
		fogo14,
		fogo15,
		fogo16,
		fogo17,
		fogo18,
		fogo19,
		fogo20,
		fogo21,
		fogo22,
		fogo23,
		fogo24,
		fogo25;
	
	/**
	 * 26 slots, where index n holds the copy of fogo n, for n from 0 to 25.
	 */
	public static TextureRegion[] fogoFrames;
	/**
	 * 26 frames at 0.0384615385 s each give 26 × 0.0384615385 ≈ 1.0 s per cycle.
	 */
	public static Animation<TextureRegion> fogoAnim;
	
	//Predios
	public static Sprite
		mod1arindia,
		mod1arinnoiteoff,
		mod1arinnoiteon,
		mod1arqdia,
		mod1arqnoite,
		mod1india,
		mod1diaaberto,
		mod1innoiteoff,
		mod1innoiteon,
		mod1noiteaberto,
		mod1qdia,
		mod1qnoite,
		mod2india,
		mod2diaaberto,
		mod2innoiteoff,
		mod2innoiteon,
		mod2noiteaberto,
		mod2qdia,
		mod2qnoite,
		mod3india,
		mod3diaaberto,
		mod3innoiteoff,
		mod3innoiteon,
		mod3noiteaberto,
		mod3qdia,
		mod3qnoite,
		mod4india,
		mod4diaaberto,
		mod4innoiteoff,
		mod4innoiteon,
		mod4noiteaberto,
		mod4qdia,
		mod4qnoite;
	
	//chao e teto
	public static Sprite
		mod1topo,
		mod1chao,
		mod2topo,
		mod2chao,
		mod3topo,
		mod3chao,
		mod4topo,
		mod4chao;
	
	//Aviao
	public static Sprite
		aviaoDia1,
		aviaoDia2,
		aviaoNoite1,
		aviaoNoite2;
	
	//HUD
	public static Sprite
		gameoverBack,
		pauseBack,
		credits1,
		credits2,
		credits3,
		helpOverlay;
	
	//Sprites Personagens
	public static Sprite
		ruiva1,
		ruiva2,
		ruiva3,
		ruiva4,
		ruivanoite1,
		ruivanoite2,
		morena1,
		morena2,
		morena3,
		morena4,
		morenanoite1,
		morenanoite2,
		loira1,
		loira2,
		loira3,
		loira4,
		loiranoite1,
		loiranoite2,
		bombado1,
		bombado2,
		bombadoSoco,
		chapeu,
		roupa,
		poeira;
	
	// Sprites John
	public static Sprite
		johnvoadora,
		john01,
		john02,
		john03,
		johnTira1,
		johnTira2,
		johnTira3,
		johnTira4,
		johnTira5,
		johnvestido01,
		johnvestido02,
		johnvestido03,
		johnqueimado1,
		johnqueimado2,
		johnsocado1,
		johnsocado2,
		johncano1,
		johncano2,
		johncanonoite1,
		johncanonoite2;
	
	//Animacoes
	public static Sprite
		daytimeText,
		nighttimeText,
		globo1,
		globo2,
		globo3,
		globo4,
		lights;
	
	/**
	 * Loaded from the UI/Tutorial folder. helpOverlay comes from the same folder but is declared
	 * in the HUD group.
	 */
	public static Sprite
		warning1,
		warning2,
		toque1,
		toque2;
	
	//Efeitos Sonoros
	public static Sound 
		dogfx,
		jumpfx,
		powerupfx,
		buttonpressfx,
		glassbreakfx,
		punchfx,
		firedeathfx,
		aviaofx;
	
	//Musicas
	public static Music
		daytime,
		nighttime,
		intro,
		gameover,
		firefull,
		firenointro,
		midnightmadness,
		nightloop;
	
	//Carrega a imagem de um arquivo interno
	public static Sprite loadSprite (String file) {
		// Each call allocates a new Texture, so loading the same path twice gives two separate
		// textures rather than a shared one. Gdx.files.internal resolves the path against the
		// application's internal assets. In libGDX a Texture can only be created on the thread
		// that owns the graphics context. If the file is missing or unreadable, the constructor
		// throws, which aborts load() partway and leaves every later field null.
		Texture tex = new Texture(Gdx.files.internal(file));	
		// A Sprite built from a whole Texture covers the full image, with its width and height set
		// to the texture's pixel size, so the caller gets the image at native size, placed at 0,0.
		return new Sprite(tex);
	}
	
	//Carrega todos os arquivos na classe Assets
	public static void load () {
	
		//Natureza
		fundoDia = loadSprite("background/fundoDia.png");
		// Order between groups matters only where a later step reads an earlier field: each frame
		// array reads the sprites loaded just above it. Every other group is independent, so a new
		// asset can be added to any group without reordering.
		fundoTarde = loadSprite("background/fundoTarde.png");
		fundoNoite = loadSprite("background/fundoNoite.png");
		parisDia = loadSprite("background/Paris_dia.png");
		parisTarde = loadSprite("background/Paris_tarde.png");
		parisNoite = loadSprite("background/Paris_noite.png");
		fundoPreto = loadSprite("background/fundoPreto.png");
		sol =  loadSprite("background/sol.png");
		lua =  loadSprite("background/lua.png");
		nuvem =  loadSprite("background/nuvem.png");
		passaro1 = loadSprite("background/passaro1.png");
		passaro2 = loadSprite("background/passaro2.png");
		
		//Sprite da marca
		marca01 = loadSprite("marca/gnf_01.png"); 
		// Files gnf_01 to gnf_19 go into marca01 to marca19 with matching numbers. In the frame
		// array below, those numbers shift down by one.
		marca02 = loadSprite("marca/gnf_02.png"); 
		marca03 = loadSprite("marca/gnf_03.png"); 
		marca04 = loadSprite("marca/gnf_04.png"); 
		marca05 = loadSprite("marca/gnf_05.png"); 
		marca06 = loadSprite("marca/gnf_06.png"); 
		marca07 = loadSprite("marca/gnf_07.png"); 
		marca08 = loadSprite("marca/gnf_08.png"); 
		marca09 = loadSprite("marca/gnf_09.png"); 
		marca10 = loadSprite("marca/gnf_10.png"); 
		marca11 = loadSprite("marca/gnf_11.png"); 
		marca12 = loadSprite("marca/gnf_12.png"); 
		marca13 = loadSprite("marca/gnf_13.png"); 
		marca14 = loadSprite("marca/gnf_14.png"); 
		marca15 = loadSprite("marca/gnf_15.png");
		marca16 = loadSprite("marca/gnf_16.png"); 
		marca17 = loadSprite("marca/gnf_17.png"); 
		marca18 = loadSprite("marca/gnf_18.png"); 
		marca19 = loadSprite("marca/gnf_19.png");
		
		// The array length must equal the number of slot assignments that follow. A length of 18
		// would throw ArrayIndexOutOfBoundsException at index 18, and a larger one would leave
		// null slots inside the animation.
		marcaFrames = new TextureRegion[19];
		// Sprite extends TextureRegion, so this copies the sprite's texture and texture
		// coordinates as they are at this moment. The frame shares the same Texture object, but
		// later position, scale or colour changes on marca01 do not reach it.
		marcaFrames[0] = new TextureRegion(marca01);
		marcaFrames[1] = new TextureRegion(marca02);
		marcaFrames[2] = new TextureRegion(marca03);
		marcaFrames[3] = new TextureRegion(marca04);
		marcaFrames[4] = new TextureRegion(marca05);
		marcaFrames[5] = new TextureRegion(marca06);
		marcaFrames[6] = new TextureRegion(marca07);
		marcaFrames[7] = new TextureRegion(marca08);
		marcaFrames[8] = new TextureRegion(marca09);
		marcaFrames[9] = new TextureRegion(marca10);
		marcaFrames[10] = new TextureRegion(marca11);
		marcaFrames[11] = new TextureRegion(marca12);
		marcaFrames[12] = new TextureRegion(marca13);
		marcaFrames[13] = new TextureRegion(marca14);
		marcaFrames[14] = new TextureRegion(marca15);
		marcaFrames[15] = new TextureRegion(marca16);
		marcaFrames[16] = new TextureRegion(marca17);
		marcaFrames[17] = new TextureRegion(marca18);
		marcaFrames[18] = new TextureRegion(marca19);
		// Frame duration is in seconds: 1/19 ≈ 0.0526315789 spreads the 19 frames over one second.
		// No play mode is set here, so libGDX's default NORMAL mode applies unless the caller asks
		// for looping when it fetches key frames.
		marcaAnim = new Animation(0.0526315789f, marcaFrames);
	
		//Splash
		splash = loadSprite("splash.png");
		
		//Canos e espinhos
		canodia = loadSprite("mod/Canos/cano_dia.png");
		// Day and night variants are separate sprites loaded from separate files. Nothing in this
		// class chooses between them.
		canonoite = loadSprite("mod/Canos/cano_noite.png");
		fimcanodia = loadSprite("mod/Canos/fimcanodia.png");
		pontacanodia = loadSprite("mod/Canos/pontacanodia.png");
		pontacanonoite = loadSprite("mod/Canos/pontacanonoite.png");
		espinhosdia = loadSprite("mod/Canos/espinhos_dia.png");
		espinhosnoite = loadSprite("mod/Canos/espinhos_noite.png");
		
		//Power Up
		oil = loadSprite("mod/powerups/oleo.png");
		
		// File names run giro_1 to giro_14 without zero padding, while the field names use two
		// digits; the numbers still match one-to-one.
		giroflex01 = loadSprite("mod/powerups/giro_1.png");
		giroflex02 = loadSprite("mod/powerups/giro_2.png");
		giroflex03 = loadSprite("mod/powerups/giro_3.png");
		giroflex04 = loadSprite("mod/powerups/giro_4.png");
		giroflex05 = loadSprite("mod/powerups/giro_5.png");
		giroflex06 = loadSprite("mod/powerups/giro_6.png");
		giroflex07 = loadSprite("mod/powerups/giro_7.png");
		giroflex08 = loadSprite("mod/powerups/giro_8.png");
		giroflex09 = loadSprite("mod/powerups/giro_9.png");
		giroflex10 = loadSprite("mod/powerups/giro_10.png");
		giroflex11 = loadSprite("mod/powerups/giro_11.png");
		giroflex12 = loadSprite("mod/powerups/giro_12.png");
		giroflex13 = loadSprite("mod/powerups/giro_13.png");
		giroflex14 = loadSprite("mod/powerups/giro_14.png");
		
		// Animacao giroflex
		giroflexFrames = new TextureRegion[14];
		// Must come after all fourteen giroflex sprites are loaded, because each copy reads the
		// sprite's texture and coordinates when it is built.
		giroflexFrames[0] = new TextureRegion(giroflex01);
		giroflexFrames[1] = new TextureRegion(giroflex02);
		giroflexFrames[2] = new TextureRegion(giroflex03);
		giroflexFrames[3] = new TextureRegion(giroflex04);
		giroflexFrames[4] = new TextureRegion(giroflex05);
		giroflexFrames[5] = new TextureRegion(giroflex06);
		giroflexFrames[6] = new TextureRegion(giroflex07);
		giroflexFrames[7] = new TextureRegion(giroflex08);
		giroflexFrames[8] = new TextureRegion(giroflex09);
		giroflexFrames[9] = new TextureRegion(giroflex10);
		giroflexFrames[10] = new TextureRegion(giroflex11);
		giroflexFrames[11] = new TextureRegion(giroflex12);
		giroflexFrames[12] = new TextureRegion(giroflex13);
		giroflexFrames[13] = new TextureRegion(giroflex14);
		// 1/14 ≈ 0.0714285714 s per frame, so one pass through the 14 frames takes about a second.
		giroflexAnim = new Animation(0.0714285714f, giroflexFrames);
		
		//Animacao Vidro
		vidro00 = loadSprite("Vidro/vidro_00000.png");
		// File numbers are five-digit and zero-padded, vidro_00000 to vidro_00037, and line up
		// with the two-digit field suffixes.
		vidro01 = loadSprite("Vidro/vidro_00001.png");
		vidro02 = loadSprite("Vidro/vidro_00002.png");
		vidro03 = loadSprite("Vidro/vidro_00003.png");
		vidro04 = loadSprite("Vidro/vidro_00004.png");
		vidro05 = loadSprite("Vidro/vidro_00005.png");
		vidro06 = loadSprite("Vidro/vidro_00006.png");
		vidro07 = loadSprite("Vidro/vidro_00007.png");
		vidro08 = loadSprite("Vidro/vidro_00008.png");
		vidro09 = loadSprite("Vidro/vidro_00009.png");
		vidro10 = loadSprite("Vidro/vidro_00010.png");
		vidro11 = loadSprite("Vidro/vidro_00011.png");
		vidro12 = loadSprite("Vidro/vidro_00012.png");
		vidro13 = loadSprite("Vidro/vidro_00013.png");
		vidro14 = loadSprite("Vidro/vidro_00014.png");
		vidro15 = loadSprite("Vidro/vidro_00015.png");
		vidro16 = loadSprite("Vidro/vidro_00016.png");
		vidro17 = loadSprite("Vidro/vidro_00017.png");
		vidro18 = loadSprite("Vidro/vidro_00018.png");
		vidro19 = loadSprite("Vidro/vidro_00019.png");
		vidro20 = loadSprite("Vidro/vidro_00020.png");
		vidro21 = loadSprite("Vidro/vidro_00021.png");
		vidro22 = loadSprite("Vidro/vidro_00022.png");
		vidro23 = loadSprite("Vidro/vidro_00023.png");
		vidro24 = loadSprite("Vidro/vidro_00024.png");
		vidro25 = loadSprite("Vidro/vidro_00025.png");
		vidro26 = loadSprite("Vidro/vidro_00026.png");
		vidro27 = loadSprite("Vidro/vidro_00027.png");
		vidro28 = loadSprite("Vidro/vidro_00028.png");
		vidro29 = loadSprite("Vidro/vidro_00029.png");
		vidro30 = loadSprite("Vidro/vidro_00030.png");
		vidro31 = loadSprite("Vidro/vidro_00031.png");
		vidro32 = loadSprite("Vidro/vidro_00032.png");
		vidro33 = loadSprite("Vidro/vidro_00033.png");
		vidro34 = loadSprite("Vidro/vidro_00034.png");
		vidro35 = loadSprite("Vidro/vidro_00035.png");
		vidro36 = loadSprite("Vidro/vidro_00036.png");
		vidro37 = loadSprite("Vidro/vidro_00037.png");
		
		// 38 entries, one per vidro sprite from 00 to 37, so the sequence has more frames than any
		// other animation built here.
		vidroFrames = new TextureRegion[38];
		vidroFrames[0] = new TextureRegion(vidro00);
		vidroFrames[1] = new TextureRegion(vidro01);
		vidroFrames[2] = new TextureRegion(vidro02);
		vidroFrames[3] = new TextureRegion(vidro03);
		vidroFrames[4] = new TextureRegion(vidro04);
		vidroFrames[5] = new TextureRegion(vidro05);
		vidroFrames[6] = new TextureRegion(vidro06);
		vidroFrames[7] = new TextureRegion(vidro07);
		vidroFrames[8] = new TextureRegion(vidro08);
		vidroFrames[9] = new TextureRegion(vidro09);
		vidroFrames[10] = new TextureRegion(vidro10);
		vidroFrames[11] = new TextureRegion(vidro11);
		vidroFrames[12] = new TextureRegion(vidro12);
		vidroFrames[13] = new TextureRegion(vidro13);
		vidroFrames[14] = new TextureRegion(vidro14);
		vidroFrames[15] = new TextureRegion(vidro15);
		vidroFrames[16] = new TextureRegion(vidro16);
		vidroFrames[17] = new TextureRegion(vidro17);
		vidroFrames[18] = new TextureRegion(vidro18);
		vidroFrames[19] = new TextureRegion(vidro19);
		vidroFrames[20] = new TextureRegion(vidro20);
		vidroFrames[21] = new TextureRegion(vidro21);
		vidroFrames[22] = new TextureRegion(vidro22);
		vidroFrames[23] = new TextureRegion(vidro23);
		vidroFrames[24] = new TextureRegion(vidro24);
		vidroFrames[25] = new TextureRegion(vidro25);
		vidroFrames[26] = new TextureRegion(vidro26);
		vidroFrames[27] = new TextureRegion(vidro27);
		vidroFrames[28] = new TextureRegion(vidro28);
		vidroFrames[29] = new TextureRegion(vidro29);
		vidroFrames[30] = new TextureRegion(vidro30);
		vidroFrames[31] = new TextureRegion(vidro31);
		vidroFrames[32] = new TextureRegion(vidro32);
		vidroFrames[33] = new TextureRegion(vidro33);
		vidroFrames[34] = new TextureRegion(vidro34);
		vidroFrames[35] = new TextureRegion(vidro35);
		vidroFrames[36] = new TextureRegion(vidro36);
		vidroFrames[37] = new TextureRegion(vidro37);
		// 1/38 ≈ 0.0263157894 s per frame keeps the 38-frame sequence at about one second, so each
		// frame shows for a shorter time than in the other animations.
		vidroAnim = new Animation(0.0263157894f, vidroFrames);
		
		//Animacao Fogo
		fogo00 = loadSprite("mod/Fogo/FOGO_00.png");
		// File names use upper-case FOGO_00 to FOGO_25. Internal paths are matched as written, so
		// letter case must agree with the asset tree on case-sensitive file systems and packaged
		// assets.
		fogo01 = loadSprite("mod/Fogo/FOGO_01.png");
		fogo02 = loadSprite("mod/Fogo/FOGO_02.png");
		fogo03 = loadSprite("mod/Fogo/FOGO_03.png");
		fogo04 = loadSprite("mod/Fogo/FOGO_04.png");
		fogo05 = loadSprite("mod/Fogo/FOGO_05.png");
		fogo06 = loadSprite("mod/Fogo/FOGO_06.png");
		fogo07 = loadSprite("mod/Fogo/FOGO_07.png");
		fogo08 = loadSprite("mod/Fogo/FOGO_08.png");
		fogo09 = loadSprite("mod/Fogo/FOGO_09.png");
		fogo10 = loadSprite("mod/Fogo/FOGO_10.png");
		fogo11 = loadSprite("mod/Fogo/FOGO_11.png");
		fogo12 = loadSprite("mod/Fogo/FOGO_12.png");
		fogo13 = loadSprite("mod/Fogo/FOGO_13.png");
		fogo14 = loadSprite("mod/Fogo/FOGO_14.png");
		fogo15 = loadSprite("mod/Fogo/FOGO_15.png");
		fogo16 = loadSprite("mod/Fogo/FOGO_16.png");
		fogo17 = loadSprite("mod/Fogo/FOGO_17.png");
		fogo18 = loadSprite("mod/Fogo/FOGO_18.png");
		fogo19 = loadSprite("mod/Fogo/FOGO_19.png");
		fogo20 = loadSprite("mod/Fogo/FOGO_20.png");
		fogo21 = loadSprite("mod/Fogo/FOGO_21.png");
		fogo22 = loadSprite("mod/Fogo/FOGO_22.png");
		fogo23 = loadSprite("mod/Fogo/FOGO_23.png");
		fogo24 = loadSprite("mod/Fogo/FOGO_24.png");
		fogo25 = loadSprite("mod/Fogo/FOGO_25.png");
		
		// 26 slots, filled from fogo00 to fogo25 in order.
		fogoFrames = new TextureRegion[26];
		fogoFrames[0] = new TextureRegion(fogo00);
		fogoFrames[1] = new TextureRegion(fogo01);
		fogoFrames[2] = new TextureRegion(fogo02);
		fogoFrames[3] = new TextureRegion(fogo03);
		fogoFrames[4] = new TextureRegion(fogo04);
		fogoFrames[5] = new TextureRegion(fogo05);
		fogoFrames[6] = new TextureRegion(fogo06);
		fogoFrames[7] = new TextureRegion(fogo07);
		fogoFrames[8] = new TextureRegion(fogo08);
		fogoFrames[9] = new TextureRegion(fogo09);
		fogoFrames[10] = new TextureRegion(fogo10);
		fogoFrames[11] = new TextureRegion(fogo11);
		fogoFrames[12] = new TextureRegion(fogo12);
		fogoFrames[13] = new TextureRegion(fogo13);
		fogoFrames[14] = new TextureRegion(fogo14);
		fogoFrames[15] = new TextureRegion(fogo15);
		fogoFrames[16] = new TextureRegion(fogo16);
		fogoFrames[17] = new TextureRegion(fogo17);
		fogoFrames[18] = new TextureRegion(fogo18);
		fogoFrames[19] = new TextureRegion(fogo19);
		fogoFrames[20] = new TextureRegion(fogo20);
		fogoFrames[21] = new TextureRegion(fogo21);
		fogoFrames[22] = new TextureRegion(fogo22);
		fogoFrames[23] = new TextureRegion(fogo23);
		fogoFrames[24] = new TextureRegion(fogo24);
		fogoFrames[25] = new TextureRegion(fogo25);
		// 1/26 ≈ 0.0384615385 s per frame.
		fogoAnim = new Animation(0.0384615385f, fogoFrames);
		
		//Predios, em modulos
		mod1arindia = loadSprite("mod/Predios/modulo1_inteiro_ar_dia.png");
		// Only module 1 has these five extra variants, covering whole, unlit, lit and broken
		// states; modules 2 to 4 have no matching fields.
		mod1arinnoiteoff = loadSprite("mod/Predios/modulo1_inteiro_ar_noite_apagado.png");
		mod1arinnoiteon = loadSprite("mod/Predios/modulo1_inteiro_ar_noite.png");
		mod1arqdia = loadSprite("mod/Predios/modulo1_quebrado_ar_dia.png");
		mod1arqnoite = loadSprite("mod/Predios/modulo1_quebrado_ar_noite.png");
		
		// Modules 1 to 4 each get the same seven states: whole by day, open by day, unlit at
		// night, lit at night, open at night, broken by day and broken at night.
		mod1india = loadSprite("mod/Predios/modulo1_inteiro_dia.png");
		mod1diaaberto = loadSprite("mod/Predios/modulo1_inteiro_dia_aberto.png");
		mod1innoiteoff = loadSprite("mod/Predios/modulo1_inteiro_noite_apagado.png");
		mod1innoiteon = loadSprite("mod/Predios/modulo1_inteiro_noite.png");
		mod1noiteaberto = loadSprite("mod/Predios/modulo1_inteiro_noite_aberto.png");
		mod1qdia = loadSprite("mod/Predios/modulo1_quebrado_dia.png");
		mod1qnoite = loadSprite("mod/Predios/modulo1_quebrado_noite.png");
		
		mod2india = loadSprite("mod/Predios/modulo2_inteiro_dia.png");
		mod2diaaberto = loadSprite("mod/Predios/modulo2_inteiro_dia_aberto.png");
		mod2innoiteoff = loadSprite("mod/Predios/modulo2_inteiro_noite_apagado.png");
		mod2innoiteon = loadSprite("mod/Predios/modulo2_inteiro_noite.png");
		mod2noiteaberto = loadSprite("mod/Predios/modulo2_inteiro_noite_aberto.png");
		mod2qdia = loadSprite("mod/Predios/modulo2_quebrado_dia.png");
		mod2qnoite = loadSprite("mod/Predios/modulo2_quebrado_noite.png");
		
		mod3india = loadSprite("mod/Predios/modulo3_inteiro_dia.png");
		mod3diaaberto = loadSprite("mod/Predios/modulo3_inteiro_dia_aberto.png");
		mod3innoiteoff = loadSprite("mod/Predios/modulo3_inteiro_noite_apagado.png");
		// Module 3's lit-night files carry an extra aceso suffix that the other modules' files
		// lack. This is why each field is mapped to its file line by line rather than built from a
		// name pattern.
		mod3innoiteon = loadSprite("mod/Predios/modulo3_inteiro_noite_aceso.png");
		mod3noiteaberto = loadSprite("mod/Predios/modulo3_inteiro_noite_aceso_aberto.png");
		mod3qdia = loadSprite("mod/Predios/modulo3_quebrado_dia.png");
		mod3qnoite = loadSprite("mod/Predios/modulo3_quebrado_noite.png");
		
		mod4india = loadSprite("mod/Predios/modulo4_inteiro_dia.png");
		mod4diaaberto = loadSprite("mod/Predios/modulo4_inteiro_dia_aberto.png");
		mod4innoiteoff = loadSprite("mod/Predios/modulo4_inteiro_noite_apagado.png");
		mod4innoiteon = loadSprite("mod/Predios/modulo4_inteiro_noite.png");
		mod4noiteaberto = loadSprite("mod/Predios/modulo4_inteiro_noite_aberto.png");
		mod4qdia = loadSprite("mod/Predios/modulo4_quebrado_dia.png");
		mod4qnoite = loadSprite("mod/Predios/modulo4_quebrado_noite.png");
		
		//chao e teto
		mod1topo = loadSprite("mod/chaoteto/modulo1_topo.png");
		// Top and floor pieces come as one pair per module, 1 to 4. The tops are all loaded first,
		// then the floors.
		mod2topo = loadSprite("mod/chaoteto/modulo2_topo.png");
		mod3topo = loadSprite("mod/chaoteto/modulo3_topo.png");
		mod4topo = loadSprite("mod/chaoteto/modulo4_topo.png");
		
		mod1chao = loadSprite("mod/chaoteto/modulo1_chao.png");
		mod2chao = loadSprite("mod/chaoteto/modulo2_chao.png");
		mod3chao = loadSprite("mod/chaoteto/modulo3_chao.png");
		mod4chao = loadSprite("mod/chaoteto/modulo4_chao.png");
		
		//Animacoes
		daytimeText = loadSprite("Transicao/daytime.png");
		// Day and night caption images from the Transicao folder, loaded next to the globe frames
		// and the lights overlay.
		nighttimeText = loadSprite("Transicao/nighttime.png");
		
		// Four separate globe sprites. No frame array or Animation is built for them here, so any
		// sequencing is left to the code that draws them.
		globo1 = loadSprite("Transicao/globo1.png");
		globo2 = loadSprite("Transicao/globo2.png");
		globo3 = loadSprite("Transicao/globo3.png");
		globo4 = loadSprite("Transicao/globo4.png");
		
		lights = loadSprite("Transicao/lights.png");
		
		//Tutorial
		warning1 = loadSprite("UI/Tutorial/warning1.png");
		// The warning and touch images come in numbered pairs of two sprites each; no Animation is
		// built from them.
		warning2 = loadSprite("UI/Tutorial/warning2.png");
		toque1 = loadSprite("UI/Tutorial/toque1.png");
		toque2 = loadSprite("UI/Tutorial/toque2.png");
		
		//Aviao
		aviaoDia1 = loadSprite("aviao/aviao1.png");
		// Two day and two night plane sprites, each pair loaded from its own files.
		aviaoDia2 = loadSprite("aviao/aviao2.png");
		aviaoNoite1 = loadSprite("aviao/aviao_noite1.png");
		aviaoNoite2 = loadSprite("aviao/aviao_noite2.png");
	
		// John tirando a roupa
		johnTira1 = loadSprite("Personagens/John/tiraroupa1.png");
		// Five undressing frames, tiraroupa1 to tiraroupa5, kept as single sprites rather than an
		// Animation.
		johnTira2 = loadSprite("Personagens/John/tiraroupa2.png");
		johnTira3 = loadSprite("Personagens/John/tiraroupa3.png");
		johnTira4 = loadSprite("Personagens/John/tiraroupa4.png");
		johnTira5 = loadSprite("Personagens/John/tiraroupa5.png");
		
		johnqueimado1 = loadSprite("Personagens/John/queimado1.png");
		// Death sprites come in numbered pairs: burned, punched, pipe by day and pipe by night.
		johnqueimado2 = loadSprite("Personagens/John/queimado2.png");
		
		johnsocado1 = loadSprite("Personagens/John/socado_1.png");
		johnsocado2 = loadSprite("Personagens/John/socado_2.png");
		
		johncano1 = loadSprite("Personagens/John/morte_cano1.png");
		johncano2 = loadSprite("Personagens/John/morte_cano2.png");
		
		johncanonoite1 = loadSprite("Personagens/John/morte_cano_noite1.png");
		johncanonoite2 = loadSprite("Personagens/John/morte_cano_noite2.png");
		
		johnvoadora = loadSprite("Personagens/John/john_voadora.png");
		
		//John dia
		john01 = loadSprite("Personagens/John/john01.png");
		// Plain and dressed versions each have three frames, numbered 01 to 03.
		john02 = loadSprite("Personagens/John/john02.png");
		john03 = loadSprite("Personagens/John/john03.png");
		
		johnvestido01 = loadSprite("Personagens/John/johnvestido01.png");
		johnvestido02 = loadSprite("Personagens/John/johnvestido02.png");
		johnvestido03 = loadSprite("Personagens/John/johnvestido03.png");
		
		chapeu = loadSprite("Personagens/John/socado_chapeu.png");
		// The hat and flying-clothes sprites live in the John folder. poeira comes from the assets
		// root.
		roupa = loadSprite("Personagens/John/roupa_voa.png");
		
		poeira = loadSprite("poeira.png");
		
		//Ruiva
		ruiva1 = loadSprite("Personagens/ruiva/r1.png");
		// Each of the three women has four day frames and two night frames, all loaded from short
		// per-character file names.
		ruiva2 = loadSprite("Personagens/ruiva/r2.png");
		ruiva3 = loadSprite("Personagens/ruiva/r3.png");
		ruiva4 = loadSprite("Personagens/ruiva/r4.png");
		ruivanoite1 = loadSprite("Personagens/ruiva/rn1.png");
		ruivanoite2 = loadSprite("Personagens/ruiva/rn2.png");
		
		//Morena
		morena1= loadSprite("Personagens/morena/m1.png");
		morena2= loadSprite("Personagens/morena/m2.png");
		morena3= loadSprite("Personagens/morena/m3.png");
		morena4= loadSprite("Personagens/morena/m4.png");
		morenanoite1= loadSprite("Personagens/morena/mn1.png");
		morenanoite2= loadSprite("Personagens/morena/mn2.png");
		
		//Loira
		loira1= loadSprite("Personagens/loira/l1.png");
		loira2= loadSprite("Personagens/loira/l2.png");
		loira3= loadSprite("Personagens/loira/l3.png");
		loira4= loadSprite("Personagens/loira/l4.png");
		loiranoite1= loadSprite("Personagens/loira/ln1.png");
		loiranoite2= loadSprite("Personagens/loira/ln2.png");
		
		//Bombado
		bombado1= loadSprite("Personagens/bombado/b1.png");
		// The bombado character has two frames plus a separate punch sprite.
		bombado2= loadSprite("Personagens/bombado/b2.png");
		bombadoSoco= loadSprite("Personagens/bombado/bsoco.png");
		
		//Power Up
		catHead = loadSprite("mod/powerups/cabeca_gato.png");
		// The cat has a head icon, two live frames, one dead sprite and two dying frames. The dog
		// has two frames.
		cat1 = loadSprite("mod/powerups/gato_1.png");
		cat2 = loadSprite("mod/powerups/gato_2.png");
		deadCat = loadSprite("mod/powerups/gato_morte.png");
		deadCat1 = loadSprite("mod/powerups/gato_morre1.png");
		deadCat2 = loadSprite("mod/powerups/gato_morre2.png");
		
		dog1 = loadSprite("mod/powerups/cachorro_1.png");
		dog2 = loadSprite("mod/powerups/cachorro_2.png");
		
		
		//Efeitos sonoros
		dogfx = Gdx.audio.newSound(Gdx.files.internal("FX/dogbark1.ogg"));
		// Gdx.audio.newSound decodes each whole clip into memory, which suits short effects that
		// play often or overlap. ogg, wav and mp3 files are mixed here.
		firedeathfx = Gdx.audio.newSound(Gdx.files.internal("FX/firedeath.ogg"));
		jumpfx = Gdx.audio.newSound(Gdx.files.internal("FX/Jump.wav"));
		powerupfx = Gdx.audio.newSound(Gdx.files.internal("FX/powerup.wav"));
		buttonpressfx = Gdx.audio.newSound(Gdx.files.internal("FX/buttonpress.wav"));
		glassbreakfx = Gdx.audio.newSound(Gdx.files.internal("FX/glassbreak.wav"));
		punchfx = Gdx.audio.newSound(Gdx.files.internal("FX/punch1.mp3"));
		aviaofx = Gdx.audio.newSound(Gdx.files.internal("FX/plane1.ogg"));
		
		//Botoes da UI
		helpbutton = loadSprite("UI/help_off.png");
		// Each button has an idle and a pressed sprite, and the field ending in Pressed always
		// holds the second. Most file pairs use _off and _on, while homebutton,
		// leaderboardmortebutton, playbutton and replaybutton use a Pressed suffix instead.
		helpbuttonPressed = loadSprite("UI/help_on.png");
		homebutton = loadSprite("UI/homeButton.png");
		homebuttonPressed = loadSprite("UI/homeButtonPressed.png");
		homebigbutton = loadSprite("UI/home_off.png");
		homebigbuttonPressed = loadSprite("UI/home_on.png");
		continuebutton = loadSprite("UI/continue_off.png");
		continuebuttonPressed = loadSprite("UI/continue_on.png");
		leaderboardbutton = loadSprite("UI/leaderboard_off.png");
		leaderboardbuttonPressed = loadSprite("UI/leaderboard_on.png");
		leaderboardmortebutton = loadSprite("UI/leaderboardButton.png");
		leaderboardmortebuttonPressed = loadSprite("UI/leaderboardButtonPressed.png");
		playbutton = loadSprite("UI/playButton.png");
		playbuttonPressed = loadSprite("UI/playButtonPressed.png");
		replaybutton = loadSprite("UI/replayButton.png");
		replaybuttonPressed = loadSprite("UI/replayButtonPressed.png");
		pausebutton = loadSprite("UI/pause.png");
		ingamedisplay = loadSprite("UI/displayingame.png");
		// Loaded with the UI images from the UI folder, although the field is declared in its own
		// group.
		moeda = loadSprite("UI/moeda.png");
		sound1button = loadSprite("UI/sound1_off.png");
		sound2button = loadSprite("UI/sound2_off.png");
		sound3button = loadSprite("UI/sound3_off.png");
		sound1buttonPressed = loadSprite("UI/sound1_on.png");
		sound2buttonPressed = loadSprite("UI/sound2_on.png");
		sound3buttonPressed = loadSprite("UI/sound3_on.png");
		sound1mortebutton = loadSprite("UI/sound1_morte_off.png");
		sound2mortebutton = loadSprite("UI/sound2_morte_off.png");
		sound3mortebutton = loadSprite("UI/sound3_morte_off.png");
		sound1mortebuttonPressed = loadSprite("UI/sound1_morte_on.png");
		sound2mortebuttonPressed = loadSprite("UI/sound2_morte_on.png");
		sound3mortebuttonPressed = loadSprite("UI/sound3_morte_on.png");
		pauseBack = loadSprite("UI/pauseBack.png");
		gameoverBack = loadSprite("UI/gameover.png");
		helpOverlay = loadSprite("UI/Tutorial/help.png");
		
		//Numeros
		zero = loadSprite("UI/fonte/0.png");
		// Ten digit sprites, 0 to 9, held in separate named fields. No array is built here, so a
		// digit value has no direct index into them.
		um = loadSprite("UI/fonte/1.png");
		dois = loadSprite("UI/fonte/2.png");
		tres = loadSprite("UI/fonte/3.png");
		quatro = loadSprite("UI/fonte/4.png");
		cinco = loadSprite("UI/fonte/5.png");
		seis = loadSprite("UI/fonte/6.png");
		sete = loadSprite("UI/fonte/7.png");
		oito = loadSprite("UI/fonte/8.png");
		nove = loadSprite("UI/fonte/9.png");
		
		// Smaller versions of the same ten digits, read from the menor subfolder with a _menor
		// suffix.
		zeroMenor = loadSprite("UI/fonte/menor/0_menor.png");
		umMenor =  loadSprite("UI/fonte/menor/1_menor.png");
		doisMenor =  loadSprite("UI/fonte/menor/2_menor.png");
		tresMenor =  loadSprite("UI/fonte/menor/3_menor.png");
		quatroMenor =  loadSprite("UI/fonte/menor/4_menor.png");
		cincoMenor =  loadSprite("UI/fonte/menor/5_menor.png");
		seisMenor =  loadSprite("UI/fonte/menor/6_menor.png");
		seteMenor =  loadSprite("UI/fonte/menor/7_menor.png");
		oitoMenor =  loadSprite("UI/fonte/menor/8_menor.png");
		noveMenor =  loadSprite("UI/fonte/menor/9_menor.png");
		
		//Itens de Gameover
		scoreText = loadSprite("UI/score.png");
		// Label images for the score and best values, loaded from the UI folder.
		bestText = loadSprite("UI/best.png");
	
		//Imagens dos Creditos
		credits1 = loadSprite("credits1.png");
		// Three credits images and the end image are read from the assets root, not from a
		// subfolder.
		credits2 = loadSprite("credits2.png");
		credits3 = loadSprite("credits3.png");
		
		//Fim
		end = loadSprite("end.png");
		
		//Musicas
		daytime = Gdx.audio.newMusic(Gdx.files.internal("songs/DayTimebellalarm.ogg"));
		// Gdx.audio.newMusic streams from the file instead of decoding it fully, so these eight
		// tracks use less memory than they would as Sound objects.
		nighttime = Gdx.audio.newMusic(Gdx.files.internal("songs/StripTransitionv2.ogg"));
		intro = Gdx.audio.newMusic(Gdx.files.internal("songs/Introv2uncut.ogg"));
		gameover = Gdx.audio.newMusic(Gdx.files.internal("songs/GameOver.ogg"));
		firefull = Gdx.audio.newMusic(Gdx.files.internal("songs/FIREfullv2.ogg"));
		firenointro = Gdx.audio.newMusic(Gdx.files.internal("songs/FIREnointro.ogg"));
		midnightmadness = Gdx.audio.newMusic(Gdx.files.internal("songs/MidnightMadnessmobile.ogg"));
		
		// Loaded from a separate file from midnightmadness, so the two are independent Music
		// objects: playing, pausing or seeking one does not change the other's position or state.
		nightloop = Gdx.audio.newMusic(Gdx.files.internal("songs/MidnightMadnessloop.ogg"));
		
	}
	
}
