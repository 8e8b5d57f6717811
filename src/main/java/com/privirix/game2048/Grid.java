/*
 * Holds a size by size board of Cell actors in tiles, indexed row * size + column with row 0 at
 * the bottom, and applies slide-and-merge moves to it. Each move method bumps moveId and walks the
 * cells starting next to the wall being moved toward. A tile that cannot move merges straight into
 * its neighbour; otherwise the tile is cleared and a temporary copy slides toward the farthest
 * empty or busy slot in its line. A runnable chained after each slide settles that slot. The
 * caller's BooleanCallback gets changed at once when nothing slid, or from a Timer task 3.1 slide
 * times later.
 */
package com.privirix.game2048;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.f.a.b.o;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;

import java.util.ArrayList;

public final class Grid extends o {

	/**
	 * Both durations are static and are read by the end runnables through Grid, so changing them
	 * affects every board; each move's completion delay is derived from slideTime.
	 */
	public static float mergeAnimTime = .2f;
	public static float slideTime = .1f;

	/**
	 * Side length; tiles holds size * size cells once the constructor has run.
	 */
	public int size;
	/**
	 * Position k in this list is the Cell built with index k, so every neighbour lookup and move
	 * is plain index arithmetic on this list.
	 */
	ArrayList<Cell> tiles = new ArrayList<>();
	/**
	 * Overwritten with margin in the constructor, so this starting value only lasts until then.
	 */
	private float gap = 10 * MainGame.scale;
	/**
	 * moveId goes up once per move. A tile merged during that move has its mergedInMove set to
	 * moveId, and canMerge rejects it until the next move starts.
	 */
	public int moveId = 0; // tiene traccia delle animazioni fatte per evitare il doppio merge (8+8+16)
	/**
	 * Read by the Done tasks when their timer fires, so it must keep its value until then.
	 */
	boolean changed = false; // controlla se ci sono cambiamenti dopo una mossa
	public float margin = 20 * MainGame.scale;
	/**
	 * Raw list of Vector2, filled with the same positions given to each Cell, in the same index
	 * order.
	 */
	ArrayList cellPositions = new ArrayList();
	/**
	 * Left and bottom edges of the board, computed once in the constructor and used for every cell
	 * position.
	 */
	float gridLeft = 0;
	float gridBottom = 0;
	MainGame game;

	/**
	 * When enabled, the next two tiles spawned get 1024 instead of 2 or 4; the two flags record
	 * which of those two have been used.
	 */
	boolean bonusSpawnEnabled = false;
	boolean bonusSpawnedFirst = false;
	boolean bonusSpawnedSecond = false;

	/**
	 * gameScreen.boardBg is read here to set the spacing, so it must exist before a Grid is built;
	 * two random tiles are placed before the constructor returns.
	 */
	public Grid(int size, MainGame game, GameScreen gameScreen,float boardHeight) {
		this.game = game;
		this.size = size;
		// tileSize is set only for sizes 4, 5 and 6, and is used below as the width of one tile.
		// Any other size keeps whatever tileSize held before.
		if (size == 4) {
			game.tileSize = 89 * MainGame.scale;
		} else if (size == 5) {
			game.tileSize = 74 * MainGame.scale;
		} else if (size == 6) {
			game.tileSize = 67 * MainGame.scale;
		}

		// 求中间数据
		
		margin = ((gameScreen.boardBg.i() - size *game.tileSize) / (((size + 1) * 1.0f)));
		// margin splits what is left of the board width after size tiles over size + 1 gaps. For
		// example, scale 1, size 4, tileSize 89 and a width of 456 give (456 - 356) / 5 = 20. gap
		// reuses it, so outer edges and inner spacing match.
		gap = margin;
		// Centres the full board width, size tiles plus size + 1 margins, in the span Gdx.b.e()
		// returns: half of what is left over goes on the left.
		gridLeft = (Gdx.b.e() - size * game.tileSize - (size + 1)
				* margin)/2.0f;

		// The board's bottom edge sits 215 scaled units plus boardHeight below Gdx.b.f().
		gridBottom = Gdx.b.f() - 215 * MainGame.scale-boardHeight;

		// i is the row counted from the bottom and j the column, so the list index i * size + j
		// grows left to right, then upward.
		for (int i = 0; i < size; i++) {
			for (int j = 0; j < size; j++) {
				
				// Column j sits at margin + j * (tileSize + gap) from gridLeft. Row i sits at i *
				// tileSize + (i + 1) * gap from gridBottom. For example, j = 2 with tileSize 89 and
				// gap 20 gives gridLeft + 238.
				cellPositions.add(new Vector2(gridLeft + margin + game.tileSize * j
						+ gap * j, gridBottom + game.tileSize * i + gap * (i + 1)));
				
				// Every cell starts with value -1 and receives its own list index.
				Cell tmp = new Cell(game,-1,
						(new Vector2(gridLeft + margin + game.tileSize * j + gap * j, gridBottom + game.tileSize * i + gap * (i + 1))),i*size+j);
				tiles.add(tmp);
				b(tmp);
			}
		}
		a((float) 0, (float) 0);
		c((float) MainGame.screenWidth, (float) MainGame.screenHeight);

		// Two calls seed the opening tiles; while the bonus spawn is off, each is a 2 or a 4.
		this.addNumber();
		this.addNumber();
	}

	/**
	 * Runs at the end of each move call, right after the slides are started rather than when their
	 * animation ends.
	 */
	private void playSoundIfChanged() {
		if (changed) {
			MainGame.playSound();
		}
	}

	/**
	 * Picks a random empty cell by retrying until one is empty, so it must never loop on a full
	 * board. The filled-count guard returns without placing a tile when all size * size cells are
	 * occupied.
	 */
	public final void addNumber() {
		if (countFilledCells() >= size * size) {
			if (MainGame.debugLogging) {
				Gdx.a.a("Grid", "in addNumber， Grid满格了，游戏结束!");
			}
		} else {
			int ran;

			do {

				// game.random chooses the position; the value draw below uses Math.random instead.
				ran =  (game.random.nextInt(size * size));
			} while (!this.tiles.get(ran).isEmpty());

			// The bonus flags are checked in order, so with the bonus on the next two spawns are
			// 1024 and later ones fall back to the 70/30 draw.
			if (bonusSpawnEnabled && !bonusSpawnedFirst) {
				this.tiles.get(ran).updateValue(1024);
				bonusSpawnedFirst = true;
			} else if (bonusSpawnEnabled && !bonusSpawnedSecond) {

				this.tiles.get(ran).updateValue(1024);
				bonusSpawnedSecond = true;
			} else if (java.lang.Math.random() < 0.7) {
				this.tiles.get(ran).updateValue(2);
			} else {
				this.tiles.get(ran).updateValue(4);
			}
		}
	}

	/**
	 * Each lookup returns null at the board edge. Row is c / size and column c % size: with size
	 * 4, cell 5 is row 1, column 1, so below is 1, above is 9, left is 4 and right is 6.
	 */
	public final Cell cellBelow(int c) {
		return c / size == 0 ? null : this.tiles.get(c - size);
	}

	public final Cell cellAbove(int c) {
		return c / size == size - 1 ? null : this.tiles
				.get(size + c);
	}

	public final Cell cellLeft(int c) {
		return c % size == 0 ? null : this.tiles.get(c - 1);
	}

	public final Cell cellRight(int c) {
		return c % size == size - 1 ? null : this.tiles
				.get(c + 1);
	}

	/**
	 * moveId changes only when a move starts, so a tile merged in the latest move still counts as
	 * merged until the next move begins.
	 */
	public final boolean canMerge(Cell first, Cell second) {
		return first.value == second.value && first.mergedInMove != moveId
				&& second.mergedInMove != moveId;
	}

	public final int countFilledCells() {
		int counter = 0;
		for (int i = 0; i < tiles.size(); i++) {
			if (!tiles.get(i).isEmpty()) {
				++counter;
			}

		}
		return counter;
	}

	/**
	 * Returns true as soon as an occupied cell has a neighbour canMerge accepts, checking right,
	 * then left, then above, then below. Empty cells are never looked at. Because of canMerge's
	 * moveId test, tiles merged in the latest move are skipped.
	 */
	public final boolean hasPossibleMerge() {
		int c;
		boolean mergeFound = false;

		// In the first two passes c is the row and c2 the column; in the last two, c is the column
		// and c2 the row.
		for (c = 0; c < size; ++c) {
			int c2 = size - 1;
			while (c2 >= 0) {
                if (!this.tiles.get(size * c + c2).isEmpty()) {
                    Cell cell = this.cellRight(size * c + c2);
                    if (cell != null && this.canMerge(cell,this.tiles.get(size * c + c2))) {
                        mergeFound = true;
                        break;
                    }
                }
                --c2;
			}
            if (mergeFound) {
				break;
			}
		}
		// Each later pass runs only when the earlier ones found nothing; a hit skips the remaining
		// passes and reaches the final return true.
		if (!mergeFound) {
			for (c = 0; c < size; ++c) {
				int c2 = 0;
				while (c2 < size) {
                    if (!this.tiles.get(size * c + c2).isEmpty()) {
                        Cell cell = this.cellLeft(size * c + c2);
                        if (cell != null) {
                            if (this.canMerge(cell,
                                            this.tiles.get(size * c + c2))) {
                                mergeFound = true;
                                break;
                            }
                        }
                    }
                    ++c2;
				}
                if (mergeFound) {
					break;
				}
			}
			if (!mergeFound) {
				for (c = 0; c < size; ++c) {
					int c2 = size - 1;
					while (c2 >= 0) {
                        if (!this.tiles.get(size * c2 + c).isEmpty()) {
                            Cell cell = this.cellAbove(size * c2 + c);
                            if (cell != null
                                    && this.canMerge(cell,this.tiles.get(size * c2 + c)) ) {
                                mergeFound = true;
                                break;
                            }
                        }
                        --c2;
					}
                    if (mergeFound) {
						break;
					}
				}
                if (!mergeFound) {

					for (c = 0; c < size; ++c) {
						int c2 = 0;

						
						while (c2 < size) {
                            if (!this.tiles.get(c + size * c2).isEmpty()) {
                                Cell cell = this.cellBelow(c + size * c2);
                                if (cell != null
                                        &&this.canMerge(cell,this.tiles.get(c + size * c2))) {
                                    mergeFound = true;
                                    break;
                                }
                            }
                            ++c2;
						}
						if (mergeFound) {
							break;
						}
					}

					if (mergeFound) {

						return true;
					} else {

						return false;
					}
				}
			}
		}

			// Reached only when one of the first three passes found a merge.
			return true;
	}

	/**
	 * Builds the board text with the top row first, reading indices 12 to 15, 8 to 11, 4 to 7 and
	 * then the first size cells, writing 0 for values not above 0. The text is built on every call
	 * but logged only when debugLogging is on.
	 */
	public final void printSchema() {
		String schema = "";
		for (int i = 12; i < 16; i++) {
			if (tiles.get(i).value > 0) {
				schema = schema + tiles.get(i).value + ",";
			} else {
				schema = schema + "0" + ",";
			}
			if ((i + 1) % size == 0) {
				schema = schema + "\n";
			}
		}
		for (int i = 8; i < 12; i++) {
			if (tiles.get(i).value > 0) {
				schema = schema + tiles.get(i).value + ",";
			} else {
				schema = schema + "0" + ",";
			}
			if ((i + 1) % size == 0) {
				schema = schema + "\n";
			}
		}
		for (int i = 4; i < 8; i++) {
			if (tiles.get(i).value > 0) {
				schema = schema + tiles.get(i).value + ",";
			} else {
				schema = schema + "0" + ",";
			}
			if ((i + 1) % size == 0) {
				schema = schema + "\n";
			}
		}
		for (int i = 0; i < size; i++) {
			if (tiles.get(i).value > 0) {
				schema = schema + tiles.get(i).value + ",";
			} else {
				schema = schema + "0" + ",";
			}
			if ((i + 1) % size == 0) {
				schema = schema + "\n";
			}
		}

		if (MainGame.debugLogging) {
			Gdx.a.a("Grid", "Schema: \n" + schema);
		}
	}

	/**
	 * Columns are handled one at a time from the top row down, so the cells above a tile are
	 * settled before that tile is examined.
	 */
	public final void moveTop(final BooleanCallback callback) {

		if (MainGame.debugLogging) {
			Gdx.a.a("Grid", "moveTop");
		}

		printSchema();// 打印表格
		
		// A new moveId makes canMerge accept tiles merged in the previous move again.
		++moveId;
		boolean slideStarted = false;

		for (int i = 0; i < size; ++i) {
			for (int j = size - 1; j >= 0; --j) {
				final int cellIndex = i + size * j;

				if (this.tiles.get(cellIndex).isEmpty()) {
					continue;
				}

				// Starts at the top cell of this column, size * size - (size - column). For
				// example, size 4 and cellIndex 5 (column 1) give 16 - 3 = 13.
				int b = size * size
						- (size - cellIndex % size); // 当前列最上方的格子
				// 从上往下找第一个空或merge cell，找不到则为-1
				while (true) {
					// Passing below the tile itself means no free slot exists above it, so b
					// becomes -1. A slot counts as free when it is empty or busy; busy slots were
					// cleared to await a merge.
					if (b < cellIndex) {
						b = -1;
						break;
					}
					if (this.tiles.get(b).isEmpty()
							|| this.tiles.get(b).busy) {
						break;
					}
					b -= size;
				}

				if (MainGame.debugLogging) {
					Gdx.a.a("Grid", "Farthest: cella " + cellIndex + " valore "
							+ this.tiles.get(cellIndex).value + " "
							+ b);
				}

				// No free slot, so the tile can only merge in place with the cell directly above.
				if (b < 0) {
					final Cell A = this.cellAbove(cellIndex);

					if (MainGame.debugLogging) {
						Gdx.a.a("Grid", "considero : " + cellIndex);
					}

					if (A != null) {

						if (this.canMerge(A,
								this.tiles.get(cellIndex))) {
							// add the score
							game.gameScreen.addScore(A.value * 2);

							this.changed = true;
							//后边是前镜的两倍
							A.updateValue(A.value * 2);



							// Stamping moveId keeps any other tile from merging into A during this
							// move.
							A.mergedInMove = moveId;
							A.a(Actions.a(
									Actions.b((float) 1.15, (float) 1.15,
											mergeAnimTime / 2, null),
									Actions.b((float) 1, (float) 1, mergeAnimTime / 2,
											Interpolation.q)));

							// Clearing the lower cell leaves it empty, so a tile further down can
							// slide into it later in the same scan.
							this.tiles.get(cellIndex).updateValue(-1);

							if (MainGame.debugLogging) {
								Gdx.a.a("Grid", "posso fare il merge: risultato "
										+ A.value);
							}

						}

					}

				} else { // 如果Farthest不是 = -1 意思就是可以直接merge

					// A slot was found. The value rides on a new Cell with index -4, started at
					// the source position, while the real cells are updated at once.
					slideStarted = true;
					final Cell fakeCell = new Cell(
							game,
							this.tiles.get(cellIndex).value,
							new Vector2(
									this.tiles.get(cellIndex)
											.getPosition()),-4);


					// The source is cleared before the destination is written, so tiles scanned
					// later in this column see the updated board.
					this.tiles.get(cellIndex).updateValue(-1);

					this.tiles.get(b).setValue(fakeCell.value);

					changed = true;

					// If the cell above the destination can take the sliding value, the
					// destination is marked busy and left empty, and MoveUpEnd merges the copy
					// into that upper cell when the slide ends. Otherwise the destination keeps
					// the value.
					final Cell g = this.cellAbove(b);

					if (g != null) {
						if (this.canMerge(g, fakeCell)) {

							this.tiles.get(b).busy = true;
							this.tiles.get(b).updateValue(-1);

						} else {


							this.tiles.get(b).setValue(fakeCell.value);

						}
					} else {

						this.tiles.get(b).setValue(fakeCell.value);

					}


					// (b - cellIndex) / size is the number of rows travelled, exact because both
					// lie in one column; each row adds tileSize + gap. For example, size 4 from 1
					// to 13 is 3 rows.
					float moveOffset = (b - cellIndex) / size * game.tileSize;

					fakeCell.a(Actions.a(
							Actions.a((float) 0, (b - cellIndex)
									/ size * gap + moveOffset, slideTime,
									Interpolation.u), Actions.run(new MoveUpEnd(
									this, b, fakeCell))));

					fakeCell.s();

					b(fakeCell);
				}
			}
		}

		printSchema();

		// With a slide in flight the callback waits 3.1 * slideTime, about 0.31 s with the default
		// 0.1, which leaves time for the slide and its MoveUpEnd. Without one it is answered now.
		if (slideStarted) {

			float timeCompleteMerge = 3.1f * slideTime;

			Timer.schedule(
					new MoveUpDone(this, callback),
					timeCompleteMerge);

		} else {

			callback.onResult(changed);
		}

		playSoundIfChanged();

	}

	/**
	 * Same as moveTop but toward row 0: each column is scanned from the bottom row up, and the
	 * search for a slot starts at the bottom cell and climbs.
	 */
	public final void moveDown(final BooleanCallback callback) {

		if (MainGame.debugLogging) {
			Gdx.a.a("Grid", "moveDown");
		}

		printSchema();// 打印表格
		
		++moveId;
		boolean slideStarted = false;

		for (int i = 0; i < size; ++i) {
			for (int j = 0; j < size; ++j) {

				final int cellIndex = i + size * j; // 求每一列

				if (this.tiles.get(cellIndex).isEmpty())
				// 当前这个格子什么都没有，所以不用做移动merge运算，直接跳过
				{
				} else {

					// 此时B 为 当前列最下方的格子
					int b = cellIndex % size;
					// 从最下方开始向上搜索第一个空或则merge cell，找不到则为-1
					while (true) {
						// Reaching the tile's own row means every slot below it is occupied, so b
						// becomes -1. For example, with size 4, cellIndex 9 checks 1 and then 5.
						if (b >= cellIndex) {
							b = -1;
							break;
						}
						if (this.tiles.get(b).isEmpty()
								|| this.tiles.get(b).busy) {
							break;
						}
						b += size;
					}

					// 此时B 为 当前列 正好可以移动到的目标空或则merge cell

					if (MainGame.debugLogging) {
						Gdx.a.a("Grid",
								"最远下面的空或merge cell位置为 " + cellIndex + " valore "
										+ this.tiles.get(cellIndex).value + " " + b);
					}

					if (b < 0) // 没有可移动到的位置，只判断和下面的cell merge
					{
						final Cell A = this.cellBelow(cellIndex);

						if (MainGame.debugLogging) {
							Gdx.a.a("Grid", "下面没有空的 : " + cellIndex);
						}

						if (A != null) {

							if (this.canMerge(A,
									this.tiles.get(cellIndex))) {
								// add the score
								game.gameScreen.addScore(A.value * 2);

								this.changed = true;
								//后边是前镜的两倍
								A.updateValue(A.value * 2);



								A.mergedInMove = moveId;
								A.a(Actions.a(
										Actions.b((float) 1.15, (float) 1.15,
												mergeAnimTime / 2, null),
										Actions.b((float) 1, (float) 1, mergeAnimTime / 2,
												Interpolation.q)));

								this.tiles.get(cellIndex).updateValue(-1);

								if (MainGame.debugLogging) {
									Gdx.a.a("Grid", "和下面那个合并为 "
											+ A.value);
								}

							}

						}

					}
					else // 移动到目标cell
					{
						final Cell fakeCell = new Cell(
								game,
								this.tiles.get(cellIndex).value,
								new Vector2(
										this.tiles.get(cellIndex)
												.getPosition()),-4);


						this.tiles.get(cellIndex).updateValue(-1);


						this.tiles.get(b).setValue(fakeCell.value);

						changed = true;

						// The busy reservation waits for MoveDownEnd, which compares the copy with
						// the cell below the destination.
						final Cell A = this.cellBelow(b);

						if (A != null) {
							if (this.canMerge(A, fakeCell)) {

                                this.tiles.get(b).busy =true;
								this.tiles.get(b).updateValue(-1);

							} else {


								this.tiles.get(b).setValue(fakeCell.value);

							}
						} else {

							this.tiles.get(b).setValue(fakeCell.value);

						}


						// b is below cellIndex, so the offset is negative and runs the same rows *
						// (tileSize + gap) the other way.
						float moveOffset = (b - cellIndex) / size * game.tileSize;

						fakeCell.a(Actions.a(
								Actions.a((float) 0, (b - cellIndex)
										/ size * gap + moveOffset, slideTime,
										Interpolation.c), Actions.run(new MoveDownEnd(
										this, b, fakeCell))));

						fakeCell.s();

						b(fakeCell);

						slideStarted = true;
					}
				}
			}
		}

		printSchema();
		
		// Same 3.1 * slideTime wait as moveTop; MoveDownDone then reports to the callback.
		if (slideStarted) {
			
			float timeCompleteMerge = 3.1f * slideTime;
			
			Timer.schedule(new MoveDownDone(this, callback),
					timeCompleteMerge);
		} else {

			callback.onResult(changed);
		}

		playSoundIfChanged();
	}

	/**
	 * Rows are scanned bottom to top, each from column 0 rightward. Here b is a column, not an
	 * index, and dest = b + size * i turns it back into one.
	 */
	public final void moveLeft(final BooleanCallback callback) {

		if (MainGame.debugLogging) {
			Gdx.a.a("Grid", "moveLeft");
		}

		boolean slideStarted = false;

		printSchema();
		
		++moveId;

		for (int i = 0; i < size; ++i) {
			for (int j = 0; j < size; ++j) {

				final int cellIndex = j + size * i;

				if (this.tiles.get(cellIndex).isEmpty())
				// 当前这个格子什么都没有，所以不用做移动merge运算，直接跳过
				{
				} else {

					final int rowStart = i * size;
					// 此时B 为 当前行的最左边一列
					int b = 0;
					// 从最左边开始搜索第一个空或则merge cell，找不到则为-1
					while (true) {
						// The search stops at the tile's own column j. A tile in column 3 with
						// columns 0 to 2 occupied gets -1 and only tries the cell to its left.
						if (b >= j) {
							b = -1;
							break;
						}
						if (this.tiles.get(b + rowStart).isEmpty()
								|| this.tiles.get(b + rowStart).busy) {
							break;
						}
						b++;
					}

					// 此时B 为 当前行 正好可以移动到的目标空或则merge cell所在列

					if (MainGame.debugLogging) {
						Gdx.a.a("Grid", "最左边的空或mergeCell为 " + cellIndex + " 当前cell数字为 "
								+ this.tiles.get(cellIndex).value + " " + b);
					}

					if (b < 0) // 没有可移动到的位置，只判断和左边的cell merge
					{
						final Cell A = this.cellLeft(cellIndex);

						if (MainGame.debugLogging) {
							Gdx.a.a("Grid", "下面没有空的或merge的 : " + cellIndex);
						}

						if (A != null) {

							if (this.canMerge(A,
									this.tiles.get(cellIndex))) {
								// add the score
								game.gameScreen.addScore(A.value * 2);

								this.changed = true;
								//后边是前镜的两倍
								A.updateValue(A.value * 2);


								A.mergedInMove = moveId;

								A.a(Actions.a(
										Actions.b((float) 1.15, (float) 1.15,
												mergeAnimTime / 2, null),
										Actions.b((float) 1, (float) 1, mergeAnimTime / 2,
												Interpolation.q)));

								this.tiles.get(cellIndex).updateValue(-1);

								if (MainGame.debugLogging) {
									Gdx.a.a("Grid", "合并后的新数字为 "
											+ A.value);
								}

							}

						}

						printSchema();
						
					} else // 移动到目标cell
					{

						slideStarted = true;

						final Cell fakeCell = new Cell(
								game,
								this.tiles.get(cellIndex).value,
								new Vector2(
										this.tiles.get(cellIndex)
												.getPosition()),-4);


						this.tiles.get(cellIndex).updateValue(-1);

						final int dest = b + size * i;

						changed = true;

						// Reserves dest as moveTop does, but checks the cell left of dest;
						// MergeTileTask receives dest and the copy once the slide ends.
						final Cell A = this.cellLeft(dest);

						if (A != null) {

							if (this.canMerge(A, fakeCell)) {

								this.tiles.get(dest).busy = true;
								this.tiles.get(dest).updateValue(-1);

							} else {


								this.tiles.get(dest).setValue(fakeCell.value);

							}
						} else {

                            this.tiles.get(dest).setValue(fakeCell.value);

						}

						// The offset is (b - j) columns of tileSize + gap, negative because b <
						// j.
						fakeCell.a(Actions.a(
								Actions.a((float) ((b - j) * game.tileSize
										+ (b - j) * gap), (float) 0,
										slideTime, Interpolation.r), Actions.run(new MergeTileTask(
										this, dest, fakeCell))));

						fakeCell.s();

						b(fakeCell);

					}

				}
			}
		}

		// ScoreUpdateTask is scheduled with the same 3.1 * slideTime delay when anything slid.
		if (slideStarted) {
			float timeCompleteMerge = 3.1f * slideTime;

			Timer.schedule(new ScoreUpdateTask(this, callback),
					timeCompleteMerge);
		} else {
			callback.onResult(changed);
		}

		playSoundIfChanged();

	}

	/**
	 * Rows are scanned bottom to top, each from the rightmost column leftward; b is a column
	 * searched from size - 1 down to just right of the tile.
	 */
	public final void moveRight(final BooleanCallback callback) {

		if (MainGame.debugLogging) {
			Gdx.a.a("Grid", "moveRight");
		}

		printSchema();// 打印表格
		
		++moveId;

		boolean slideStarted = false;
		for (int j = 0; j < size; ++j) {
			for (int i = size - 1; i >= 0; --i) {
				final int cellIndex = i + size * j;

				if (this.tiles.get(cellIndex).isEmpty()) {
					continue;
				}

				final int rowStart = j * size;
				int b = size - 1;

				// 从最右边开始搜索第一个空或merge cell，找不到则为-1
				while (true) {
					if (b <= i) {
						b = -1;
						break;
					}
					if (this.tiles.get(b + rowStart).isEmpty()
							|| this.tiles.get(b + rowStart).busy) {
						break;
					}
					b--;
				}

				if (MainGame.debugLogging) {
					Gdx.a.a("Grid", "Farthest: " + cellIndex + " valore "
							+ this.tiles.get(cellIndex).value + " " + b);
				}
				// The search stops at b <= i with i at least 0, so a found slot is always at least
				// 1, and b <= 0 here can only mean -1.
				if (b <= 0) { // 没有可移动到的位置，只判断和右边的cell merge

					final Cell A = this.cellRight(cellIndex);

					if (MainGame.debugLogging) {
						Gdx.a.a("Grid", "considero : " + cellIndex);
					}

					if (A != null) {
						if (this.canMerge(A,this.tiles.get(cellIndex))) {
							// add the score
							game.gameScreen.addScore(A.value * 2);

							this.changed = true;

							A.updateValue(A.value * 2);



							A.mergedInMove = moveId;
							A.a(Actions.a(Actions.b((float) 1.15, (float) 1.15,
									mergeAnimTime / 2, null), Actions.b(
									(float) 1, (float) 1, mergeAnimTime / 2, Interpolation.q)));

							this.tiles.get(cellIndex).updateValue(-1);

							if (MainGame.debugLogging) {
								Gdx.a.a("Grid",
										"posso fare il merge: risultato "
												+ A.value);
							}

						}

					}

				} else {

					slideStarted = true;
					//newCell 用于执行 旧cell位置跟着动画一起移动 （新cell）
					final Cell fakeCell = new Cell(
							game,
							this.tiles.get(cellIndex).value,
							new Vector2(
									this.tiles.get(cellIndex)
											.getPosition()),-4);

					this.tiles.get(cellIndex).updateValue(-1);
					//dest  目标cell（最右边排列的） 
					final int dest = b + size * j;

					changed = true;

					final Cell A = this.cellRight(dest);

					if (A != null) {

						// Reserves dest against the cell to its right; MoveTileTask gets dest and
						// the copy after the slide, and ResultCallbackTask reports after 3.1 *
						// slideTime.
						if (this.canMerge(A, fakeCell)) {

							this.tiles.get(dest).busy = true;
							this.tiles.get(dest).updateValue(-1);

						} else {

							this.tiles.get(dest).setValue(fakeCell.value);

						}
					} else {


                        this.tiles.get(dest).setValue(fakeCell.value);

					}

					// 设置动画-
					//newCell 动画
					fakeCell.a(Actions.a(Actions.a((float) ((b - i) * game.tileSize + (b - i) * gap), (float) 0, slideTime, Interpolation.q), Actions.run(new MoveTileTask(this, dest, fakeCell))));

					fakeCell.s();

					b(fakeCell);
				}
			}
		}

		printSchema();
		if (slideStarted) {
			float timeCompleteMerge = 3.1f * slideTime;

			Timer.schedule(new ResultCallbackTask(this, callback),
					timeCompleteMerge);
		} else {
			callback.onResult(changed);
		}

		playSoundIfChanged();
	}
}
