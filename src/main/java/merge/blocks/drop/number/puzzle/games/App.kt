package merge.blocks.drop.number.puzzle.games

import core.PrefDelegate

/** The application: the shared engine and main channel of [PrefDelegate]. */
class App : PrefDelegate()
