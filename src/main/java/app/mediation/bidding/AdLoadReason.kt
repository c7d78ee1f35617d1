package app.mediation.bidding

/** Why a pool asks a bidder to load; reqType goes out with fa_load as req_type. */
enum class AdLoadReason(val reqType: String) {
    Initial("initial"),
    Refill("refill"),
}
