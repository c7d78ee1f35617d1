package guru.ads.fusion.utils

/** IronSource cannot start beside another platform that mediates it through its own adapter. */
class IronSourceAdapterConflictException(message: String) : IllegalStateException(message)
