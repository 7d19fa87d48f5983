package android.databinding;

// Generated-style: the class DataBindingUtil instantiates (new DataBinderMapperImpl()).
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new agent.fastpay.cash.fastpayagentapp.DataBinderMapperImpl());
  }
}
