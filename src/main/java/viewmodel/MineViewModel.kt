package viewmodel

/** The mine page, which reads its user from MinePresenter.userLiveData. */
interface MineViewModel
