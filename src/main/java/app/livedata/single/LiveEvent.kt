package app.livedata.single

typealias LiveEvent<T> = EventLiveData<T>
