Application("shop", [
  Section("data", [
    EntityNoSuper("Customer", [
      Property("name", Simple(), SimpleSort("String"), [SimpleAnno("id")]),
      PropertyNoAnno("age", Simple(), SimpleSort("Int")),
      PropertyNoAnno("email", Simple(), SimpleSort("Email"))
    ]),
    EntityNoSuper("Order", [
      PropertyNoAnno("total", Simple(), SimpleSort("Int")),
      PropertyNoAnno("customer", Ref(), SimpleSort("Customer"))
    ])
  ])
])
