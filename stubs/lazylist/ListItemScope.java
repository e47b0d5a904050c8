package lazylist;

/** Compose layer: LazyItemScope (d0.c_2 is one) under an invented alias name. */
public interface ListItemScope extends layer.Wrapper {
}
