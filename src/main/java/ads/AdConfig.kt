package ads

/** Marker for the engine configs that an AdEngineConfig carries. */
interface AdConfig
